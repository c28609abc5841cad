package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.ContactLogListDtls1List;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

/**
 * Contact log search results for a provider, together with any informational messages.
 */
public final class SearchContactLogDetails extends
    Struct<SearchContactLogDetails> {

  // Default constructor
  public SearchContactLogDetails() {
    // Both lists are created here so an empty result is an empty list and never null.
    dtlsList = new ContactLogListDtls1List();
    informationalMsgDtlsList = new InformationalMsgDtlsList();
  }

  // Fields
  /** Concern role ID of the provider. */
  public long concernRoleID = 0L;

  /** List of Contact Log details. */
  public ContactLogListDtls1List dtlsList;

  /** Informational message details. */
  public InformationalMsgDtlsList informationalMsgDtlsList;

  private static final long serialVersionUID = 127222029L;

}
