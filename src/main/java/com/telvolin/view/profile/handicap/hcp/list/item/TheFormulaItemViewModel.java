/*
 * Formula row model holding a description resource plus the handicap and average already turned
 * into display strings.
 */
package com.telvolin.view.profile.handicap.hcp.list.item;

import com.telvolin.R;

import java.util.UUID;

public class TheFormulaItemViewModel extends BaseHCPItemModel {

    private final int description;
    private final String average;
    private final String hcp;

    /**
     * A handicap of -1 selects the fixed strings "177" and "30" and ignores the average argument;
     * otherwise each int becomes its decimal text, so 24 gives "24". Note hcp comes before average
     * here.
     */
    public TheFormulaItemViewModel(int description, int hcp, int average) {
        super(UUID.randomUUID().toString(), R.string.handicap_formula_header);
        this.description = description;

        if (hcp == -1){
            this.average = "177";
            this.hcp = "30";
        }else{
            this.average = String.valueOf(average);
            this.hcp = String.valueOf(hcp);
        }
    }

    public int getDescription() {
        return description;
    }

    public String getAverage() {
        return average;
    }

    public String getHcp() {
        return hcp;
    }
}
