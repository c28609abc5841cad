package norvora.cpm.sl.struct;

/**
 *
 *  SDEvaluationOutcomeDtls list.
 */
public final class SDEvaluationOutcomeDtlsList extends norvora.util.type.struct.Struct<SDEvaluationOutcomeDtlsList>{
  /**
   * Default constructor.
   */
  public SDEvaluationOutcomeDtlsList() {
  }

  /**
   * This is the array of SDEvaluationOutcomeDtls
   */
  public final norvora.util.type.ValueList<SDEvaluationOutcomeDtls> dtls =new norvora.util.type.ValueList<SDEvaluationOutcomeDtls>(SDEvaluationOutcomeDtls.class) ;

  //for serialisation
 private static final long serialVersionUID = 963291663L;
}
