package com.lanbetra.relationship.bean;

/**
 * A topic dialogue's detail, held by TopicDialogueViewModel. Nothing in the app reads its fields yet.
 */
public class TopicDialogueDetailEntity {
}
