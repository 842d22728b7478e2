package com.meldeLix;

/**
 * Job/Task logging facility
 */
public class logging {
}
