/*
 * Declares the read operations of the specialty icon entity; the icon content, its name and its
 * application resource ID may fail with AppException or InformationalException, while the
 * specialty type and specialty come back as code table entries.
 */
package norvora.specialtytypeicon.impl;

import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Blob;

/**
 * Entity Interface. Maps the Specialty Type to its associated Icon"
 */
public interface SpecialtyTypeIconAccessor extends StandardEntity {

  public Blob getSpecialtyTypeIcon() throws AppException,
    InformationalException;

  public String getIconName() throws AppException, InformationalException;

  public SPECIALTYTYPEEntry getSpecialtyType();

  public ProviderSpecialtyTypeEntry getSpecialty();

  public long getAppResourceID() throws AppException, InformationalException;

}
