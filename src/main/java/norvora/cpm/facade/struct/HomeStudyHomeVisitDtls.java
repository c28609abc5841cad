package norvora.cpm.facade.struct;

/**
 * One home visit record with its provider concern role and context description. Every field starts
 * initialised, so none is null.
 */
public final class HomeStudyHomeVisitDtls
  extends norvora.util.type.struct.Struct<HomeStudyHomeVisitDtls> {

  /** The provider concernRoleID. */
  public long providerConcernRoleID = 0L;

  /** The context description. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  /** The home study home visit details. */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls homeStudyHomeVisitDtls =
    new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();

  private static final long serialVersionUID = 1220757339L;
}
