/*
 * Holds lists of pins, throws, speeds and scores, and reports a total.
 */
package com.telvolin.model;

import java.math.BigDecimal;
import java.util.List;

public class Scores {

    List<BigDecimal> pins;
    List<String> allThrows;
    List<BigDecimal> speeds;
    List<BigDecimal> score;


    /**
     * Takes the last score entry, e.g. [3, 10, 18] gives 18; a null or empty list gives 0.
     */
    public BigDecimal getTotalScore(){
        if(score!=null&&score.size()>0){
            return score.get(score.size()-1);
        }else{
            return new BigDecimal(0);
        }
    }

}
