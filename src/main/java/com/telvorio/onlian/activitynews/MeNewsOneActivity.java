package com.telvorio.onlian.activitynews;

/**
 * The first page of the Me tab's list, the same static page as MeNewsThreeActivity.
 */
public class MeNewsOneActivity extends MeNewsThreeActivity {
}
