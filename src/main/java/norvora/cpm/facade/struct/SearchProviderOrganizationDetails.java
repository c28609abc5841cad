/*
 * Groups a concern role type with informational messages, a provider summary and a provider group
 * summary; the constructor builds all three nested structs.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.struct.Struct;

public final class SearchProviderOrganizationDetails extends
    Struct<SearchProviderOrganizationDetails> {

  // Default constructor
  public SearchProviderOrganizationDetails() {
    dtls = new InformationalMsgDtlsList();
    providerDtls = new ProviderSummaryVersionDetails();
    providerGroupDtls = new ProviderGroupSummaryDetails();
  }

  // Fields
  public String concernRoleType = "";

  /**
   * Holds the InformationalMsgDtlsList messages.
   */
  public InformationalMsgDtlsList dtls;

  public ProviderSummaryVersionDetails providerDtls;

  public ProviderGroupSummaryDetails providerGroupDtls;

  private static final long serialVersionUID = 399477420L;

}
