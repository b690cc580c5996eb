/*
 * Holds four String values, an invite code, a type, a question type and a question id, with plain
 * accessors and a readable toString.
 */
package com.lanbetra.relationship.bean;

public class OpenInstallEntity {
        private String invite_code;
        private String type;
        private String question_type;
        private String question_id;

        public String getInvite_code() { return this.invite_code; }

        public String getQuestion_id() { return this.question_id; }

        public String getQuestion_type() { return this.question_type; }

        public String getType() { return this.type; }

        public void setInvite_code(String invite_code) { this.invite_code = invite_code; }

        public void setQuestion_id(String question_id) { this.question_id = question_id; }

        public void setQuestion_type(String question_type) { this.question_type = question_type; }

        public void setType(String type) { this.type = type; }

        /**
         * Each value is wrapped in single quotes and a null prints as null, so invite_code AB with
         * the rest unset gives OpenInstallEntity{invite_code='AB', type='null',
         * question_type='null', question_id='null'}.
         */
        public String toString() {
            return "OpenInstallEntity{invite_code='" + invite_code + '\'' + ", type='" + type + '\'' + ", question_type='" + question_type + '\'' + ", question_id='" + question_id + '\'' + '}';
        }
    }
