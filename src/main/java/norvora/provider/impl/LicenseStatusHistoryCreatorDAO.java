package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.CreatorDAO;

/**
 * Data access object creator interface for the
 * {@link LicenseStatusHistoryImpl} entity.
 *
 */
@ImplementedBy(LicenseStatusHistoryCreatorDAOImpl.class)
public interface LicenseStatusHistoryCreatorDAO
  extends CreatorDAO<Long, LicenseStatusHistoryCreator> {

}
