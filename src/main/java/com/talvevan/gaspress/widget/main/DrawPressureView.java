/*
 * Draws a circular 24-hour pressure chart. It shows three concentric reference rings, twelve hour
 * labels around the outside, and the readings as dots joined by a line; a reading's angle comes
 * from its time of day and its distance from the centre from its pressure. setTaskDetail stores
 * the data and requests a redraw, and onDraw derives every size from the current view size. The
 * outer ring stands for 1.3 times the task's pressure, with 200 used when that value is missing or
 * not numeric. The draw helpers share mPaint and mPath, so each one sets its own style and colour
 * before drawing.
 */
package com.talvevan.gaspress.widget.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.talvevan.gaspress.bean.task.TaskDetailBean;

import java.util.List;

public class DrawPressureView extends View {
    private Paint mPaint;
    private Path mPath;
    /**
     * May be null; onDraw then draws only the rings and labels, using the default pressure.
     */
    private TaskDetailBean taskDetail; // 保存任务详细数据

    public DrawPressureView(Context context) {
        this(context, null);
    }

    public DrawPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化画笔和路径
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 开启抗锯齿
        mPath = new Path();
    }

    public void setTaskDetail(TaskDetailBean taskDetail) {
        this.taskDetail = taskDetail;
        invalidate(); // 重绘视图
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 清除画布
        canvas.drawColor(Color.WHITE);

        // 获取视图的内边距
        float paddingLeft = getPaddingLeft();
        float paddingTop = getPaddingTop();
        float paddingRight = getPaddingRight();
        float paddingBottom = getPaddingBottom();

        // 计算视图的可用宽度和高度（减去内边距）
        int width = (int) (getWidth() - paddingLeft - paddingRight);
        int height = (int) (getHeight() - paddingTop - paddingBottom);

        // 设置边长为宽度和高度中的较小值，减去24dp作为边距
        int diameter = Math.min(width, height);
        // Example at density 1: a 400×300 px area gives diameter 300 and radius (300 − 24) / 2 =
        // 138. An area smaller than 24dp gives a negative radius.
        float radius = (diameter - dpToPx(24)) / 2.0f; // 将间距转换为像素值，确保至少离边缘12dp

        // 设置圆心为可用区域的中心
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;

        // 设置圆圈线宽
        float lineWidth = dpToPx(2); // 设置为2dp

        // 获取动态数据
        float pressure;
        try {
            pressure = taskDetail != null && taskDetail.getPressure() != null ? Float.parseFloat(taskDetail.getPressure()) : 200f; // 默认200kpa
        } catch (NumberFormatException e) {
            pressure = 200f; // 空或非数字时同样取默认值
        }

        // 设置最大刻度为压力的1.3倍
        float maxPressure = pressure * 1.3f;

        // 绘制红色背景圆圈
        drawCircle(canvas, cx, cy, radius, Color.parseColor("#F62700"), lineWidth);

        // 绘制蓝色背景圆圈
        drawCircle(canvas, cx, cy, 0.7f * pressure / maxPressure * radius, Color.parseColor("#2F98F1"), lineWidth);

        // 绘制灰色背景圆圈
        drawCircle(canvas, cx, cy, pressure / maxPressure * radius, Color.parseColor("#E8E8E8"), lineWidth);

        // 绘制刻度尺
        drawTimeScale(canvas, cx, cy, radius);

        // 绘制真实的压力数据
        if (taskDetail != null && taskDetail.getDataList() != null && !taskDetail.getDataList().isEmpty()) {
            drawPressureData(canvas, cx, cy, radius, maxPressure, taskDetail.getDataList());
        }
    }

    private void drawCircle(Canvas canvas, float cx, float cy, float radius, int color, float lineWidth) {
        mPaint.setStyle(Paint.Style.STROKE); // 设置画笔为描边模式
        mPaint.setColor(color);
        mPaint.setStrokeWidth(lineWidth);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    private void drawTimeScale(Canvas canvas, float cx, float cy, float radius) {
        float padding = dpToPx(10); // 数字与表格之间的间距

        mPaint.setStyle(Paint.Style.FILL); // 设置画笔为填充模式
        mPaint.setColor(Color.parseColor("#80868B"));
        mPaint.setTextSize(dpToPx(14)); // 设置字体大小
        mPaint.setTextAlign(Paint.Align.CENTER); // 设置文本居中

        // 绘制外环刻度（24小时）
        for (int i = 0; i < 12; i++) { // 绘制12个刻度，每2小时一个标签
            // Subtracting π/2 puts i = 0 at the top, and screen y grows downward, so labels run
            // clockwise. For i = 3 the angle is 0, which puts label "6" at the right.
            float angle = (float) i / 12 * 2 * (float) Math.PI - (float) Math.PI / 2;

            // 绘制刻度值
            float textX = cx + (radius + padding) * (float) Math.cos(angle);
            float textY = cy + (radius + padding) * (float) Math.sin(angle);

            // 调整文本位置，以保持在圆的边缘上
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;

            // drawText places text by its baseline; this shift moves the glyphs so they sit
            // roughly centred on the computed point.
            textY = textY - fontMetrics.descent + (textHeight / 2);
            canvas.drawText(String.valueOf(i * 2), textX, textY, mPaint); // 每两小时绘制一次刻度值
        }
    }

    private void drawPressureData(Canvas canvas, float cx, float cy, float radius, float maxPressure, List<TaskDetailBean.PressData> dataList) {
        mPaint.setStyle(Paint.Style.FILL); // 设置画笔为填充模式
        mPaint.setColor(Color.parseColor("#727272")); // 设置颜色为灰色

        // 绘制离散的点
        for (int i = 0; i < dataList.size(); i++) {
            // Both passes skip odd indices, so only every other reading is plotted and connected.
            if (i % 2 != 0) continue; // 跳过奇数索引点

            TaskDetailBean.PressData pressData = dataList.get(i);
            if (pressData.getPressTime() == null || pressData.getPressValue() == null) continue;

            // A malformed time parses to 0, which places the point at the top of the dial.
            float timeValue = parsePressTime(pressData.getPressTime()); // 解析时间值
            // A blank or non-numeric value is skipped like a null one above.
            float pressureValue;
            try {
                pressureValue = Float.parseFloat(pressData.getPressValue()); // 解析压力值
            } catch (NumberFormatException e) {
                continue;
            }

            // Readings outside 0 to maxPressure are skipped rather than clamped, so nothing is
            // drawn beyond the outer ring.
            if (Float.isNaN(pressureValue) || pressureValue < 0 || pressureValue > maxPressure) continue; // 确保压力值有效且不超过最大刻度

            // A full turn is 24 hours. Example: 6.5 h gives (6.5 / 24)·2π − π/2 ≈ 0.13 rad, just
            // below the right-hand side; a pressure of 130 with maxPressure 260 lands at half the
            // radius.
            float angle = timeValue / 24 * 2 * (float) Math.PI - (float) Math.PI / 2; // 根据时间值计算角度

            float pressureRadius = pressureValue / maxPressure * radius; // 计算压力对应的半径

            float px = cx + pressureRadius * (float) Math.cos(angle);
            float py = cy + pressureRadius * (float) Math.sin(angle);
            canvas.drawCircle(px, py, dpToPx(2), mPaint); // 绘制数据点
        }

        // 连接数据点
        if (dataList.size() > 1) {
            // mPath is a field reused every frame, so without the reset the lines from earlier
            // draws would pile up.
            mPath.reset(); // 重置路径

            boolean isFirstPoint = true;
            for (int i = 0; i < dataList.size(); i++) {
                if (i % 2 != 0) continue; // 跳过奇数索引点

                TaskDetailBean.PressData pressData = dataList.get(i);
                if (pressData.getPressTime() == null || pressData.getPressValue() == null) continue;

                float timeValue = parsePressTime(pressData.getPressTime()); // 解析时间值
                float pressureValue;
                try {
                    pressureValue = Float.parseFloat(pressData.getPressValue()); // 解析压力值
                } catch (NumberFormatException e) {
                    continue;
                }

                if (Float.isNaN(pressureValue) || pressureValue < 0 || pressureValue > maxPressure) continue; // 确保压力值有效且不超过最大刻度

                float angle = timeValue / 24 * 2 * (float) Math.PI - (float) Math.PI / 2; // 根据时间值计算角度

                float pressureRadius = pressureValue / maxPressure * radius; // 计算压力对应的半径

                float px = cx + pressureRadius * (float) Math.cos(angle);
                float py = cy + pressureRadius * (float) Math.sin(angle);

                // The first valid point, not index 0, starts the path, because skipped entries may
                // come first.
                if (isFirstPoint) {
                    mPath.moveTo(px, py);
                    isFirstPoint = false;
                } else {
                    mPath.lineTo(px, py);
                }
            }

            // The dots were drawn with FILL, so the stroke style must be set again before the path
            // is drawn.
            mPaint.setStyle(Paint.Style.STROKE); // 设置画笔为描边模式
            mPaint.setStrokeWidth(dpToPx(1)); // 设置连线宽度
            canvas.drawPath(mPath, mPaint); // 绘制连接线
        }
    }

    private float parsePressTime(String pressTime) {
        // 解析时间字符串，转换为24小时制的浮点数
        String[] parts = pressTime.split("[/ :]");
        if (parts.length < 6) return 0;

        try {
            // 年、月、日只做格式校验
            Integer.parseInt(parts[0]);
            Integer.parseInt(parts[1]);
            Integer.parseInt(parts[2]);
            int hour = Integer.parseInt(parts[3]);
            int minute = Integer.parseInt(parts[4]);
            int second = Integer.parseInt(parts[5]);
            return hour + minute / 60f + second / 3600f;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private float dpToPx(float dp) {
        // Converts dp to pixels with the display metrics of the current resources.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
