/*
 * Turns compartment rows from a shared CompartmentAdapter into sets of Compartment entities for
 * hierarchy and provider queries. Two recursive walks cover the whole subtree under a compartment:
 * searchChildrenRecursively works on entities, and getChildCompartmentIDs works on keys through
 * the lower-level compartment entity. Both stop at leaves with no children, so they end only when
 * the parent links contain no cycle.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.fact.CompartmentFactory;
import norvora.cpm.sl.entity.impl.CompartmentAdapter;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.provider.impl.Provider;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Set;

/**
 * Data access method for {@link Compartment}.
 */
@Singleton
public class CompartmentDAOImpl extends StandardDAOImpl<Compartment, CompartmentDtls>
  implements CompartmentDAO {

  /**
   * A single static adapter is shared by every query and by every instance of this DAO.
   */
  protected final static CompartmentAdapter adapter = new CompartmentAdapter();

  protected CompartmentDAOImpl() {
    super((EntityAdapter) adapter, Compartment.class);
  }

  @Override
  public Set<Compartment> searchChildren(Compartment compartment) {

    return searchChildrenRecursively(compartment);
  }

  /**
   * Recursively search all compartments exist under <code>compartment</code>.
   * 
   * @param compartment Compartment for which to find all children
   * @return Set of all compartments exist under <code>compartment</code>.
   */
  protected Set<Compartment> searchChildrenRecursively(Compartment compartment) {

    // A compartment with no children yields an empty array, so the loop below does nothing and the
    // recursion stops.
    CompartmentDtls[] childCompartments = adapter.searchChildren(compartment
      .getID());

    Set<Compartment> compartmentSet = newSet(childCompartments);

    // Descendants are gathered in a separate set so that compartmentSet is not changed while it is
    // being iterated.
    Set<Compartment> tempCompartmentSet = new HashSet<>();

    for (Compartment childCompartment : compartmentSet) {

      tempCompartmentSet.addAll(searchChildrenRecursively(childCompartment));

    }

    // Example: A has children B and C, and B has child D; B yields {D} and C yields {}, so A
    // returns {B, C, D}.
    compartmentSet.addAll(tempCompartmentSet);

    return compartmentSet;
  }

  @Override
  public Set<Compartment> searchImmediateChildren(Compartment compartment) {

    return newSet(adapter.searchChildren(compartment.getID()));

  }

  @Override
  public Set<Compartment> searchAllCompartments(Provider provider) {

    return newSet(adapter.searchAllCompartmentsForProvider(provider.getID()));

  }

  @Override
  public Set<Compartment> searchOtherCompartmentsForProvider(
    Compartment compartment) {

    return newSet(adapter.searchOtherCompartmentsForProvider(compartment
      .getProvider().getID(), compartment.getID()));
  }

  @Override
  public Set<Compartment> getActiveParentCompartmentForProvider(
    Date startDate, Provider provider, CompartmentStatusEntry status) {

    return newSet(adapter.searchActiveParentCompartmentForProvider(startDate,
      provider.getID(), status.getCode()));

  }

  @Override
  public CompartmentKeyList getChildCompartmentIDs(
    CompartmentKey parentCompartmentKey)
    throws AppException,
      InformationalException {

    // A new lower-level entity object is created on each call, so every recursion level performs
    // its own direct-children search.
    norvora.cpm.sl.entity.intf.Compartment compartmentObj = CompartmentFactory.newInstance();

    CompartmentKeyList tempCompartmentKeyList = new CompartmentKeyList();

    CompartmentKeyList compKeyList = compartmentObj
      .searchChildCompartmentIDs(parentCompartmentKey);

    for (CompartmentKey compartmentKey : compKeyList.dtls) {

      // Depth-first: each direct child's whole subtree is gathered before the next child is
      // processed.
      CompartmentKeyList childCompartmentKeyList = getChildCompartmentIDs(compartmentKey);

      // subList from 0 to size covers the whole child list, so every descendant key is appended.
      tempCompartmentKeyList.dtls.addAll(
        childCompartmentKeyList.dtls.subList(0, childCompartmentKeyList.dtls
          .size()));
    }

    // Direct children come first, followed by deeper descendants grouped per child; with A having
    // B and C and B having D, the result is B, C, D.
    compKeyList.dtls.addAll(tempCompartmentKeyList.dtls);

    return compKeyList;

  }

}
