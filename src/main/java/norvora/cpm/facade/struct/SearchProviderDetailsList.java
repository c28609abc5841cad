/*
 * Wraps provider search rows in a final ValueList and carries informational messages alongside
 * them; the constructor creates both.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class SearchProviderDetailsList extends
    Struct<SearchProviderDetailsList> {

  // Default constructor
  public SearchProviderDetailsList() {
    details = new ValueList<SearchProviderDetails>(SearchProviderDetails.class);
    informationalMsgDtlsOpt = new InformationalMsgDtlsList();
  }

  // Fields
  public final ValueList<SearchProviderDetails> details;

  /**
   * Not final, unlike details, so another message list can be assigned.
   */
  public InformationalMsgDtlsList informationalMsgDtlsOpt;

  private static final long serialVersionUID = 2113706716L;

}
