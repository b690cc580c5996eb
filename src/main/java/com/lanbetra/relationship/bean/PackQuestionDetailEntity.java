/*
 * Plain mutable holder for a titled collection of questions: counts, texts, an image, int flags,
 * share info, and the questions themselves both as bare ids and as nested QuestionListEntity
 * records. No method computes or checks anything; every getter returns the stored field and every
 * setter overwrites it, so the values are only as consistent as whoever fills them.
 */
package com.lanbetra.relationship.bean;

import java.util.List;

public class PackQuestionDetailEntity {

        private int answer_total;
        private String describe;
        private int id;
        private String image;
        /**
         * is_free and is_new are ints, not booleans; nothing here limits them to 0 or 1, and unset
         * they read as 0.
         */
        private int is_free;
        private int is_new;
        /**
         * question_ids and question_list are independent fields; nothing here keeps the ids in
         * step with the entries of question_list, or either count in step with total_question.
         */
        private List<Integer> question_ids;
        private List<QuestionListEntity> question_list;
        /**
         * share_info is an object reference and stays null until set.
         */
        private QuestionShareInfoEntity share_info;
        private String sub_title;
        private String target_desc;
        private String tips;
        private String title;
        /**
         * total_question and answer_total are plain stored counts; neither is derived from the
         * lists here.
         */
        private int total_question;

        public int getAnswer_total() { return this.answer_total; }

        public String getDescribe() { return this.describe; }

        public int getId() { return this.id; }

        public String getImage() { return this.image; }

        public int getIs_free() { return this.is_free; }

        public int getIs_new() { return this.is_new; }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this object.
         */
        public List<Integer> getQuestion_ids() { return this.question_ids; }

        public List<QuestionListEntity> getQuestion_list() { return this.question_list; }

        public QuestionShareInfoEntity getShare_info() { return this.share_info; }

         public String getSub_title() {
            return sub_title;
        }

         public String getTarget_desc() {
            return target_desc;
        }

         public String getTips() {
            return tips;
        }

         public String getTitle() {
            return title;
        }

         public int getTotal_question() {
            return total_question;
        }

         public void setAnswer_total(int answer_total) {
            this.answer_total = answer_total;
        }

         public void setDescribe(String describe) {
            this.describe = describe;
        }

         public void setId(int id) {
            this.id = id;
        }

         public void setImage(String image) {
            this.image = image;
        }

         public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

         public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

         /**
          * Stores the list reference as given, null included, without copying.
          */
         public void setQuestion_ids(List<Integer> question_ids) {
            this.question_ids = question_ids;
        }

         public void setQuestion_list(List<QuestionListEntity> question_list) {
            this.question_list = question_list;
        }

         public void setShare_info(QuestionShareInfoEntity share_info) {
            this.share_info = share_info;
        }

         public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

         public void setTarget_desc(String target_desc) {
            this.target_desc = target_desc;
        }

         public void setTips(String tips) {
            this.tips = tips;
        }

         public void setTitle(String title) {
            this.title = title;
        }

         public void setTotal_question(int total_question) {
            this.total_question = total_question;
        }

        /**
         * One entry of question_list, a different type from ObEntity.QuestionListEntity despite
         * the same simple name; it has no Parcelable support and holds display texts and int
         * flags.
         */
        public static class QuestionListEntity {

            private int id;
            private String image;
            private int is_free;
            private int is_new;
            /**
             * is_show, like is_free and is_new, is an int flag with no range check.
             */
            private int is_show;
            private int question_type;
            private int sequence;
            private int status;
            private String title;
            private String subtitle;
            /**
             * type_id is a single String while type_name is a list of QuestionThemeType; nothing
             * here ties the two together or parses type_id.
             */
            private String type_id;
            private List<QuestionThemeType> type_name;

            public int getId() { return this.id; }

            public String getImage() { return this.image; }

            public int getIs_free() {
                return this.is_free;
            }

            public int getIs_new() {
                return this.is_new;
            }

            public int getIs_show() { return this.is_show; }

            public int getQuestion_type() {
                return this.question_type;
            }

            public int getSequence() {
                return this.sequence;
            }

            public int getStatus() {
                return this.status;
            }

            public String getSubtitle() { return this.subtitle; }

            public String getTitle() { return this.title; }

            public String getType_id() {
                return this.type_id;
            }

            /**
             * Returns the stored list without copying; it is null until set.
             */
            public List<QuestionThemeType> getType_name() {
                return this.type_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setQuestion_type(int question_type) {
                this.question_type = question_type;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setType_name(List<QuestionThemeType> type_name) {
                this.type_name = type_name;
            }
        }
    }
