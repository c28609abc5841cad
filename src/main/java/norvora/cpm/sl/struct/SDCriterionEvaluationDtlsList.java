package norvora.cpm.sl.struct;

/**
 * SDCriterionEvaluationDtls list.
 */
public final class SDCriterionEvaluationDtlsList extends norvora.util.type.struct.Struct<SDCriterionEvaluationDtlsList>{
  /**
   * Default constructor.
   */
  public SDCriterionEvaluationDtlsList() {
    // intentionally blank
  }

  /**
   * This is the array of SDCriterionEvaluationDtls
   */
  public final norvora.util.type.ValueList<SDCriterionEvaluationDtls> dtls =new norvora.util.type.ValueList<SDCriterionEvaluationDtls>(SDCriterionEvaluationDtls.class) ;

  //for serialisation
 private static final long serialVersionUID = 681770582L;
}
