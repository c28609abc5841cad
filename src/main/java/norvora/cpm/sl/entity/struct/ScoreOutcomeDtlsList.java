package norvora.cpm.sl.entity.struct;

/**
 * List of ScoreOutcomeDtls
 * 
 */
public final class ScoreOutcomeDtlsList extends
  norvora.util.type.struct.Struct<ScoreOutcomeDtlsList> {

  /**
   * List of ScoreOutcomeDtls
   * 
   */
  public final norvora.util.type.ValueList<ScoreOutcomeDtls> dtls =
    new norvora.util.type.ValueList<ScoreOutcomeDtls>(ScoreOutcomeDtls.class);

  /**************************************************
   * DATABASE SERIALISED FORM CHECK:
   ***************************************************/
  private static final long serialVersionUID = -923811585L;

}
