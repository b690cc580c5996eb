package com.lanbetra.relationship.bean;

/**
 * One section of the Explore page (api/get_explore). Nothing in the app reads its fields yet.
 */
public class ExploreEntity {
}
