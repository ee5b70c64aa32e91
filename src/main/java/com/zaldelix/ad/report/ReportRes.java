package com.zaldelix.ad.report;

/**
 * 广告上报
 */
public class ReportRes {
}
