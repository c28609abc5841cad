package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Reads and makes {@link ProviderSpecialty} entities.
 */
@ImplementedBy(ProviderSpecialtyDAOImpl.class)
public interface ProviderSpecialtyDAO extends StandardDAO<ProviderSpecialty> {

  /**
   * Returns the specialties of a provider.
   *
   * @param provider the provider.
   * @return the provider's specialties, in every state.
   */
  Set<ProviderSpecialty> searchBy(Provider provider);
}
