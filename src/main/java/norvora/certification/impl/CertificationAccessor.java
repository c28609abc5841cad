/*
 * Read-only view of a certification's settings, on top of the standard entity operations. It
 * exposes the coded classifications, the credits a holder must earn, whether the agency or an
 * external issuer grants it, the owning organisation unit, and how long it stays valid.
 */
package norvora.certification.impl;

import norvora.codetable.impl.CERTIFICATIONCATEGORYEntry;
import norvora.codetable.impl.CERTIFICATIONTYPEEntry;
import norvora.codetable.impl.CREDITTYPEEntry;
import norvora.codetable.impl.EXTERNALISSUEREntry;
import norvora.codetable.impl.VALIDITYPERIODUNITSEntry;
import norvora.util.persistence.StandardEntity;

public interface CertificationAccessor extends StandardEntity {

  public abstract CERTIFICATIONCATEGORYEntry getCategory();

  public abstract CERTIFICATIONTYPEEntry getCertificationType();

  public abstract String getUser();

  public abstract short getCreditsRequired();

  public abstract CREDITTYPEEntry getCreditType();

  public abstract EXTERNALISSUEREntry getExternalIssuer();

  public abstract boolean isIssuedByAgency();

  public abstract long getOrganisationUnitId();

  /**
   * Only a number: getValidityPeriodUnits supplies the coded unit it is counted in.
   */
  public abstract short getValidityPeriod();

  public abstract VALIDITYPERIODUNITSEntry getValidityPeriodUnits();

}
