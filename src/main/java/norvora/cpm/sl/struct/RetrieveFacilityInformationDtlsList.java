/*
 * Carries facility information results: a typed list of per-facility details plus a list of
 * informational messages. Both start empty rather than null, so callers can add to them directly.
 */
package norvora.cpm.sl.struct;

import norvora.cpm.facade.struct.InformationalMessageList;

/**
 * A list of facility information details
 */
public final class RetrieveFacilityInformationDtlsList extends norvora.util.type.struct.Struct<RetrieveFacilityInformationDtlsList>
{

  /**
   * Final reference, so the list is filled in place and never replaced.
   */
  public final norvora.util.type.ValueList<RetrieveFacilityInformationDtls> dtlsList = new norvora.util.type.ValueList<RetrieveFacilityInformationDtls>(RetrieveFacilityInformationDtls.class);

  public InformationalMessageList infoMsgList = new InformationalMessageList();

  /**
   * Default constructor
   */
  public RetrieveFacilityInformationDtlsList() {
  }

  // For serialisation
  private static final long serialVersionUID = 1585893331L;

}
