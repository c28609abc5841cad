/*
 * Summarises one line item: a ProviderRosterLineItemDetails, the provider ID, address and
 * exception-task text, and two link flags. It also holds a final ValueList of
 * ServiceAuthorizationLineItemDetails that is filled in place.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLISummaryDetails extends Struct<PRLISummaryDetails> {

  public String addressData = "";

  public boolean cancelLinkInd = false;

  public boolean dailyAttendanceLinkInd = false;

  public long providerID = 0L;

  public String exceptionTaskCreated = "";

  public ProviderRosterLineItemDetails details = new ProviderRosterLineItemDetails();

  public final ValueList<ServiceAuthorizationLineItemDetails> saliDetails = new ValueList<ServiceAuthorizationLineItemDetails>(
    ServiceAuthorizationLineItemDetails.class);

  private static final long serialVersionUID = -639375348L;

}
