/*
 * Entity that greenDAO maps to the MESSAGE table through MessageDao, which reads and writes every
 * field through the constructor, getters and setters below.
 */
package com.quavalio.c.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 推送消息,存于本地数据库MESSAGE表(见greendao.MessageDao)
 * type is the message group ("b_order", "b_wallet", "b_system"); is_readed is 0 for an unread
 * message, which is what a new Message holds.
 */
@Entity
public class Message {

    /**
     * A null id marks an unsaved row: insert lets SQLite assign it, and
     * MessageDao.updateKeyAfterInsert writes it back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String summary;
    private String time;
    private String photoPath;
    private String orderCode;
    private String type;
    private String small_type;
    /**
     * Stored in a NOT NULL column, so it always has a value, unlike the String fields.
     */
    private int is_readed;

    /**
     * Parameter order is the column order in which MessageDao.readEntity passes cursor values;
     * reordering them requires changing both.
     */
    public Message(Long id, String title, String summary, String time, String photoPath,
            String orderCode, String type, String small_type, int is_readed) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.time = time;
        this.photoPath = photoPath;
        this.orderCode = orderCode;
        this.type = type;
        this.small_type = small_type;
        this.is_readed = is_readed;
    }

    public Message() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Setting a non-null id makes MessageDao.hasKey true, so a later save updates that row instead
     * of inserting.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmall_type() {
        return small_type;
    }

    public void setSmall_type(String small_type) {
        this.small_type = small_type;
    }

    public int getIs_readed() {
        return is_readed;
    }

    /**
     * Changes only this object; the row keeps its old value until the entity is updated through
     * MessageDao.
     */
    public void setIs_readed(int is_readed) {
        this.is_readed = is_readed;
    }
}
