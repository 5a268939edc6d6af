/*
 * Describes an objection against a case and a debt detail: a name, free-text content, a type, a
 * related debt string, and three lists of strings for the objection documents, supporting
 * materials and attachments. Every field is a String or an ArrayList of String that stays null
 * until set. Setters return this, so the request can be filled in one chain.
 */
package com.veldelor.meet.entity.req;

import com.veldelor.meet.base.net.BaseReqHeads;

import java.util.ArrayList;

public class ReqObjectionEntity extends BaseReqHeads {
    private String caseId;
    /**
     * Identifies the specific debt entry inside the case given by caseId. The two ids are set
     * independently, and nothing here checks that they belong together.
     */
    private String debtDetailId;
    private String objectionName;
    private String objectionContent;
    /**
     * The three lists are stored by reference and not copied, so a list passed to a setter and
     * later changed by the caller changes this request too. A list left unset stays null rather
     * than empty.
     */
    private ArrayList<String> objectionBook;//异议书 字符串数组
    private ArrayList<String> objectionMaterial;//佐证材料 字符串数组
    private ArrayList<String> objectionAnnex;//佐证附件 字符串数组

    private String relationDebt;//关联债权
    private String objectionType;//异议类型

    public String getObjectionType() {
        return objectionType;
    }

    public ReqObjectionEntity setObjectionType(String objectionType) {
        this.objectionType = objectionType;
        return this;
    }

    public String getRelationDebt() {
        return relationDebt;
    }

    public ReqObjectionEntity setRelationDebt(String relationDebt) {
        this.relationDebt = relationDebt;
        return this;
    }

    public String getDebtDetailId() {
        return debtDetailId;
    }

    public ReqObjectionEntity setDebtDetailId(String debtDetailId) {
        this.debtDetailId = debtDetailId;
        return this;
    }

    public String getCaseId() {
        return caseId;
    }

    public ReqObjectionEntity setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public String getObjectionName() {
        return objectionName;
    }

    public ReqObjectionEntity setObjectionName(String objectionName) {
        this.objectionName = objectionName;
        return this;
    }

    public String getObjectionContent() {
        return objectionContent;
    }

    public ReqObjectionEntity setObjectionContent(String objectionContent) {
        this.objectionContent = objectionContent;
        return this;
    }

    public ArrayList<String> getObjectionBook() {
        return objectionBook;
    }

    public ReqObjectionEntity setObjectionBook(ArrayList<String> objectionBook) {
        this.objectionBook = objectionBook;
        return this;
    }

    public ArrayList<String> getObjectionMaterial() {
        return objectionMaterial;
    }

    public ReqObjectionEntity setObjectionMaterial(ArrayList<String> objectionMaterial) {
        this.objectionMaterial = objectionMaterial;
        return this;
    }

    public ArrayList<String> getObjectionAnnex() {
        return objectionAnnex;
    }

    public ReqObjectionEntity setObjectionAnnex(ArrayList<String> objectionAnnex) {
        this.objectionAnnex = objectionAnnex;
        return this;
    }
}
