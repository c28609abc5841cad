package norvora.cpm.facade.struct;

/**
 * The modify home study home visit struct.
 * 
 */
public final class ModifyHomeStudyHomeVisitDetails extends norvora.util.type.struct.Struct<ModifyHomeStudyHomeVisitDetails> {

  /**
   * The modify home study home visit details.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls modifyHomeStudyHomeVisitDetails = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();
  /**
   * Fixed serialization ID; the single nested entity details struct is always created, so it is
   * never null.
   */
  private static final long serialVersionUID = -47058392L;
}
