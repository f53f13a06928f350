/*
 * Holds one record of ten int values: a question id, four answer ids, a result, three clue values
 * (light, hot, fire) and a question number. The constructor fills every field at once. Each field
 * then has a plain getter and setter, so the object is mutable and has no logic of its own.
 */
package com.torneza.exam.iqsinhala;

public class Results {


    /**
     * Setters store whatever int they are given, with no range checks, so zero and negative values
     * are kept as passed.
     */
    private int mQuestionID;
    private int mAns1ID;
    private int mAns2ID;
    private int mAns3ID;
    private int mans4ID;
    private int mResult;
    private int mlightclue;
    private int mhotclue;
    private int mfireclue;
    private int mquestionnumber;

    public int getmQuestionID() {
        return mQuestionID;
    }

    public void setmQuestionID(int mQuestionID) {
        this.mQuestionID = mQuestionID;
    }

    public int getmAns1ID() {
        return mAns1ID;
    }

    public void setmAns1ID(int mAns1ID) {
        this.mAns1ID = mAns1ID;
    }

    public int getmAns2ID() {
        return mAns2ID;
    }

    public void setmAns2ID(int mAns2ID) {
        this.mAns2ID = mAns2ID;
    }

    public int getmAns3ID() {
        return mAns3ID;
    }

    public void setmAns3ID(int mAns3ID) {
        this.mAns3ID = mAns3ID;
    }

    /**
     * The accessors for mans4ID keep that field's casing, so callers use getMans4ID and
     * setMans4ID.
     */
    public int getMans4ID() {
        return mans4ID;
    }

    public void setMans4ID(int mans4ID) {
        this.mans4ID = mans4ID;
    }

    public int getmResult() {
        return mResult;
    }

    public void setmResult(int mResult) {
        this.mResult = mResult;
    }

    public int getMlightclue() {
        return mlightclue;
    }

    public void setMlightclue(int mlightclue) {
        this.mlightclue = mlightclue;
    }

    public int getMhotclue() {
        return mhotclue;
    }

    public void setMhotclue(int mhotclue) {
        this.mhotclue = mhotclue;
    }

    public int getMfireclue() {
        return mfireclue;
    }

    public void setMfireclue(int mfireclue) {
        this.mfireclue = mfireclue;
    }

    public int getMquestionnumber() {
        return mquestionnumber;
    }

    public void setMquestionnumber(int mquestionnumber) {
        this.mquestionnumber = mquestionnumber;
    }


    /**
     * Arguments are assigned by position, so two swapped ints still compile and are stored in the
     * wrong fields.
     */
    public Results(int mQid,int mA1id,int mA2id,int mA3id,int mA4id,int mRes,int mlightclueid,int mhotclueid,int mfireclueid, int mquestionnumberid){
        this.mQuestionID=mQid;
        this.mAns1ID=mA1id;
        this.mAns2ID=mA2id;
        this.mAns3ID=mA3id;
        this.mans4ID=mA4id;
        this.mResult=mRes;
        this.mlightclue=mlightclueid;
        this.mhotclue=mhotclueid;
        this.mfireclue=mfireclueid;
        this.mquestionnumber=mquestionnumberid;
    }

}
