package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

import java.util.List;

/**
 * A license represents a provider's permission to provide services.
 */
public interface LicenseAccessor extends StandardEntity {

  /** Accessor method for the issuer attribute */
  public LicenseIssuerEntry getIssuer();

  /** Accessor method for the licenseNumber attribute */
  public String getLicenseNumber();

  /** Accessor method for the licenseType attribute */
  public LicenseTypeEntry getLicenseType();

  /** Accessor method for the user attribute */
  public String getUser();

  /** Accessor method for the maximumPlaces attribute */
  public int getMaximumPlaces();

  /** Accessor method for the renewed attribute */
  public boolean isRenewed();

  /** Accessor method for the statusHistory attribute */
  public List<? extends LicenseStatusHistoryAccessor> getStatusHistory();

  /** Accessor method for the rejectionReason attribute */
  public LicenseRejectionReasonEntry getRejectionReason();

  /** Accessor method for the suspensionReason attribute */
  public LicenseSuspensionReasonEntry getSuspensionReason();

  /** Accessor method for the provider attribute */
  public ProviderAccessor getProvider();

}
