/*
 * Models a questionnaire as three nested levels: the questionnaire holds subjects, each subject
 * holds options, and each option carries display data and course references. Every level
 * implements java.io.Serializable, so the whole tree can go into an Intent extra or through
 * ObjectOutputStream as one unit. Beyond getters and setters there is no logic or Parcel code.
 */
package com.lanbetra.relationship.bean;

import java.io.Serializable;
import java.util.List;

public class Questionnaire implements Serializable {

    private int id;
    private String question_title;
    private String topic_type;
    private String content;
    /**
     * The list is serialized as whatever concrete List it holds, so that object must itself be
     * serializable for the tree to be written; ArrayList is.
     */
    private List<SubjectsBean> subjects;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    /**
     * One subject of the questionnaire. It is static so it can be created and serialized without
     * an enclosing Questionnaire instance.
     */
    public static class SubjectsBean implements Serializable {

        private String title;
        private int subject_id;
        private String subtitle;
        /**
         * created_at is stored as a raw String; it is not parsed into a date here.
         */
        private String created_at;
        private List<OptionsBean> options;
        /**
         * state is an int passed through unchanged; this class gives no meaning to its values.
         */
        private int state;
        public String getCreated_at() {
            return created_at;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public int getState() {
            return state;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One option of a subject. It is also static and Serializable, which the subject's options
         * list needs in order to serialize.
         */
        public static class OptionsBean implements Serializable {

            private int option_id;
            private String option_title;
            private String plan_img;
            /**
             * relation_course_id is a String while course_id is an int. They are separate fields,
             * and nothing here converts between them.
             */
            private String relation_course_id;
            private String subtitle;
            private int course_id;
            /**
             * sequence and is_show are raw ints; this class neither sorts nor filters by them.
             */
            private int sequence;
            private int is_show;
            /**
             * Each option stores its own subject_id, separate from the enclosing SubjectsBean's
             * subject_id, and no code here keeps the two equal.
             */
            private int subject_id;
            private String created_at;
            private String updated_at;

            public int getCourse_id() {
                return course_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getIs_show() {
                return is_show;
            }

            public int getOption_id() {
                return option_id;
            }

            public String getOption_title() {
                return option_title;
            }

            public String getPlan_img() {
                return plan_img;
            }

            public String getRelation_course_id() {
                return relation_course_id;
            }

            public int getSequence() {
                return sequence;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public void setPlan_img(String plan_img) {
                this.plan_img = plan_img;
            }

            public void setRelation_course_id(String relation_course_id) {
                this.relation_course_id = relation_course_id;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
