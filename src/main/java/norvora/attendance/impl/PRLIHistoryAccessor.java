package norvora.attendance.impl;

import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * Accessor interface for Provider Roster Line Item History.
 */
public interface PRLIHistoryAccessor extends StandardEntity {

  /**
   * Gets the voucher number.
   */
  public String getVoucherNumber();

  /**
   * Get the FirstName.
   */
  public String getClientFirstName();

  /**
   * Get the Last Name.
   */
  public String getClientLastName();

  /**
   * Get the  reference Number.
   */
  public String getSAReferenceNo();

  /**
   * Get the  reference Number.
   */
  public String getClientReferenceNo();

  /**
   * Get the  clientDOB.
   */
  public Date getClientDOB();

  /**
   * Gets the {@link ProviderRosterLineItem} associate with the
   * {@link ProviderRosterLineItemHistory}.
   */
  public ProviderRosterLineItemAccessor getProviderRosterLineItem();

  /**
   * Gets the {@link RosterLineItemHistory} matching the
   * {@link ProviderRosterLineItemHistory}.
   */
  public RosterLineItemHistoryAccessor getRosterLineItemHistory();

  /**
   * Gets the {@link PRLICancelationReasonEntry} matching the
   * {@link ProviderRosterLineItemHistory}.
   */
  public PRLICancelationReasonEntry getCancellationReason();

  /**
   * Gets the {@link PRLIDenialReasonEntry} matching the
   * {@link ProviderRosterLineItemHistory}.
   */

  public PRLIDenialReasonEntry getDenialReason();

  /**
   * Gets the Prli Correction matching the {@link PRLIHistory}.
   */
  public PRLICorrectionAccessor getPRLICorrection();

  /**
   * Gets the correctionReason of a {@link PRLIHistory}
   * @return The correctionReason
   */
  public String getCorrectionReason();

  /**
   * Gets the caseReferenceNumber of a {@link PRLIHistory}
   * @return The caseReferenceNumber
   */
  public String getCaseReferenceNumber();

}
