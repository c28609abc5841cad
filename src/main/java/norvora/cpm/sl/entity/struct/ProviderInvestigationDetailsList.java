/*
 * Wraps a list of ProviderInvestigationDetails entries in a struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderInvestigationDetailsList extends
    norvora.util.type.struct.Struct<ProviderInvestigationDetailsList> {

  /**
   * The final field keeps one list instance for the struct's lifetime, and the list is built with
   * the element class object.
   */
  public final ValueList<ProviderInvestigationDetails> dtls =
    new ValueList<ProviderInvestigationDetails>(
      ProviderInvestigationDetails.class);

  private static final long serialVersionUID = -1630655819L;

}
