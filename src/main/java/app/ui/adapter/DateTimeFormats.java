/*
 * Shares two fixed patterns, 24-hour time and year-month-day, so one timestamp can be shown as
 * separate time and date.
 */
package app.ui.adapter;

import java.time.format.DateTimeFormatter;

/**
 * 时间日期格式化器常量（用于 RecordAdapter 展示兑换时间和日期）
 */
public abstract class DateTimeFormats {
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm:ss");

    public static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd");
}
