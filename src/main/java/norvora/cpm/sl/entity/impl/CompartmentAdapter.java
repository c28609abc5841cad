package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.CompartmentFactory;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndConcernRole;
import norvora.cpm.sl.entity.struct.CompartmentSearchKey;
import norvora.cpm.sl.entity.struct.ParentCompartmentIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The Compartment table as the DAOs use it: rows inserted, read, modified and removed by their
 * compartmentID, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated Compartment entity, with the values given as its key.
 */
public class CompartmentAdapter extends EntityAdapter<CompartmentDtls> {

  /**
   * The adapter of the Compartment table.
   */
  public CompartmentAdapter() {

    // Unchecked strings naming the Compartment table and its compartmentID key field.
    super("Compartment", CompartmentDtls.class, "compartmentID");
  }

  /**
   * The rows of the entity's searchActiveParentCompartmentForProvider search.
   *
   * @param currentDate the currentDate value of the search key
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public CompartmentDtls[] searchActiveParentCompartmentForProvider(final Date currentDate,
    final long providerConcernRoleID, final String recordStatus) {

    // All three values go into one CompartmentSearchKey. recordStatus is a String passed as given,
    // with no check here, and the entity's search decides which rows qualify.
    final CompartmentSearchKey key = new CompartmentSearchKey();
    key.currentDate = currentDate;
    key.providerConcernRoleID = providerConcernRoleID;
    key.recordStatus = recordStatus;
    // As in the other searches, an InformationalException is rethrown wrapped in
    // AppRuntimeException.
    try {
      return entity().searchActiveParentCompartmentForProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAllCompartmentsForProvider search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public CompartmentDtls[] searchAllCompartmentsForProvider(final long providerConcernRoleID) {

    // Keyed only by the provider's concern role, with no date or status, unlike the search above.
    final ProviderKey key = new ProviderKey();
    key.providerConcernRoleID = providerConcernRoleID;
    try {
      return entity().searchAllCompartmentsForProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchChildren search.
   *
   * @param parentCompartmentID the parentCompartmentID value of the search key
   * @return the rows found, in the order of the search
   */
  public CompartmentDtls[] searchChildren(final long parentCompartmentID) {

    // The given ID goes into the key's parentCompartmentID, not into compartmentID.
    final ParentCompartmentIDKey key = new ParentCompartmentIDKey();
    key.parentCompartmentID = parentCompartmentID;
    try {
      return entity().searchChildren(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchOtherCompartmentsForProvider search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param compartmentID the compartmentID value of the search key
   * @return the rows found, in the order of the search
   */
  public CompartmentDtls[] searchOtherCompartmentsForProvider(final long providerConcernRoleID,
    final long compartmentID) {

    // The provider's concern role and a compartmentID go into one key; how the compartmentID
    // narrows the result is left to the entity's search.
    final CompartmentKeyAndConcernRole key = new CompartmentKeyAndConcernRole();
    key.providerConcernRoleID = providerConcernRoleID;
    key.compartmentID = compartmentID;
    try {
      return entity().searchOtherCompartmentsForProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Compartment entity() {

    // Resolved through the factory on every call, so all four searches use the implementation
    // registered at that moment.
    return CompartmentFactory.newInstance();
  }
}
