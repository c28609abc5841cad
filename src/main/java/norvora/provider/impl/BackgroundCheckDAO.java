package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * A DAO manages the persistence of {@link BackgroundCheck} entities.
 */
@ImplementedBy(BackgroundCheckDAOImpl.class)
public interface BackgroundCheckDAO
  extends StandardDAO<BackgroundCheck> {
}
