/*
 * Reply shape of the notification list: data.records holds one RecordsBean per message, with its
 * code, alert text, extras and read state. extras stays raw JSON text here and must be parsed into
 * a PushMessageBean separately.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 消息通知列表. extras is the JSON text of a PushMessageBean; havaRead "0" means unread.
 */
public class JpushMessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String alert;
            private String extras;
            /**
             * A String, so compare it with "0" using equals, not ==.
             */
            private String havaRead;

            public String getCode() {
                return code;
            }

            public String getAlert() {
                return alert;
            }

            public String getExtras() {
                return extras;
            }

            public String getHavaRead() {
                return havaRead;
            }
        }
    }
}
