/*
 * Result holder that pairs a list of found persons with a list of found representatives and adds
 * informational messages. The constructor creates all three members, so a new instance starts with
 * none of them null.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.entity.struct.SearchRepresentativeDetails;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchPersonAndRepresentativeDetailsList extends
    Struct<SearchPersonAndRepresentativeDetailsList> {

  // Default constructor
  public SearchPersonAndRepresentativeDetailsList() {
    informationalMsgDtlsOpt = new InformationalMsgDtlsList();
    // personDetails is final and assigned only here, so callers add rows to this list rather than
    // replacing it.
    personDetails = new ValueList<SearchPersonDetails1>(
      SearchPersonDetails1.class);
    representative = new ValueList<SearchRepresentativeDetails>(
      SearchRepresentativeDetails.class);
  }

  // Fields
  /** Informational message details. */
  public InformationalMsgDtlsList informationalMsgDtlsOpt;

  /** List of searched person details. */
  public final ValueList<SearchPersonDetails1> personDetails;

  /** List of searched representative details. */
  public final ValueList<SearchRepresentativeDetails> representative;

  private static final long serialVersionUID = 47542547L;

}
