package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.provider.impl.Provider;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Data access methods for {@link Compartment}.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(CompartmentDAOImpl.class)
public interface CompartmentDAO extends StandardDAO<Compartment> {

  /**
   * This method searches for children of compartment, including child of
   * child etc.
   * 
   * @param compartment Compartment for which to find all children
   * @return A list of compartment created from the search result
   */
  public Set<Compartment> searchChildren(Compartment compartment);

  /**
   * Only returns the direct children of a specified compartment and excludes
   * compartments further down the hierarchy.
   * 
   * @param compartment Compartment for which to find all children
   * @return A list of compartment created from the search result
   */
  public Set<Compartment> searchImmediateChildren(Compartment compartment);

  /**
   * This method searches for all compartments belonging to provider.
   * 
   * @param provider Provider posses compartments to be found
   * @return A list of compartment created from the search result
   */
  public Set<Compartment> searchAllCompartments(Provider provider);

  /**
   * Returns Compartments belonging to a provider, excluding the current
   * compartment.
   * 
   * @param compartment Compartment provider possess and to be excluded from
   * result
   * @return The other compartments of the provider
   */
  public Set<Compartment> searchOtherCompartmentsForProvider(
    Compartment compartment);

  /**
   * Returns the active parent compartments of a provider for the given date
   * and compartment status.
   * 
   * @param startDate The date used to compare other compartments
   * @param provider The provider possessing of the compartments
   * @param status The status of compartment that is being added
   * @return A list of available compartment result for the date
   */
  public Set<Compartment> getActiveParentCompartmentForProvider(Date startDate,
    Provider provider, CompartmentStatusEntry status);

  /**
   * Search for the child compartment IDs for a parent compartment which is
   * identified by a compartment key. It will recursively search for the
   * child compartment IDs.
   * 
   * @param compartmentKey Parent compartment ID.
   * 
   * @return A list of child compartment ID.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  public CompartmentKeyList getChildCompartmentIDs(
    CompartmentKey compartmentKey)
    throws AppException, InformationalException;
}
