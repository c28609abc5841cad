package norvora.cpm.facade.struct;

/**
 * Entity home visit list plus context description. The list field name begins with a capital
 * letter, unlike the other fields.
 */
public final class HomeStudyHomeVisitDtlsList
  extends norvora.util.type.struct.Struct<HomeStudyHomeVisitDtlsList> {

  /** The list of home study home visits and related details. */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList HomeStudyHomeVisitDtlsList =
    new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList();

  /** The context description. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  private static final long serialVersionUID = -1947787639L;
}
