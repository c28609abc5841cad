package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.PRLISALILinkFactory;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDetailsKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIStatusKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The PRLISALILink table as the DAOs use it: rows inserted, read, modified and removed by their
 * prliSaliID, and the named reads of the DAOs, each answered by the operation of the same name of
 * the generated PRLISALILink entity, with the values given as its key.
 */
public class PRLISALILinkAdapter extends EntityAdapter<PRLISALILinkDtls> {

  /**
   * The adapter of the PRLISALILink table.
   */
  public PRLISALILinkAdapter() {

    // The third argument names the key field, prliSaliID, by which single rows of PRLISALILink are
    // read, modified and removed.
    super("PRLISALILink", PRLISALILinkDtls.class, "prliSaliID");
  }

  /**
   * The rows of the entity's searchByProviderRosterLineItem search.
   *
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLISALILinkDtls[] searchByProviderRosterLineItem(final long providerRosterLineItemID) {

    // A fresh key is built on each call, so concurrent searches share no key object.
    final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();
    key.providerRosterLineItemID = providerRosterLineItemID;
    // The entity operation throws the checked InformationalException; it is caught here and
    // rethrown unchecked, so callers of this method declare nothing.
    try {
      return entity().searchByProviderRosterLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is handed to the AppRuntimeException, so it can still be
      // reached from the unchecked exception.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderRosterLineItemAndServiceAuthorizationLineItem search.
   *
   * @param serviceAuthorizationLIID the serviceAuthorizationLIID value of the search key
   * @param providerRosterLineItemID the providerRosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLISALILinkDtls[] searchByProviderRosterLineItemAndServiceAuthorizationLineItem(
    final long serviceAuthorizationLIID, final long providerRosterLineItemID) {

    // Arguments come as serviceAuthorizationLIID then providerRosterLineItemID, the reverse of the
    // method name. Both are long, so a swapped call compiles and searches with the two IDs
    // exchanged.
    final SALIIDAndPRLIDKey key = new SALIIDAndPRLIDKey();
    key.serviceAuthorizationLIID = serviceAuthorizationLIID;
    key.providerRosterLineItemID = providerRosterLineItemID;
    try {
      return entity()
        .searchByProviderRosterLineItemAndServiceAuthorizationLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationAndProviderRosterLineItemDetails search.
   *
   * @param saliID the saliID value of the search key
   * @param prliID the prliID value of the search key
   * @param prliStatus the prliStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLISALILinkDtls[] searchByServiceAuthorizationAndProviderRosterLineItemDetails(
    final long saliID, final long prliID, final String prliStatus) {

    // All three values go into the key as given. A null prliStatus is not checked here and reaches
    // the entity as is.
    final SALIIDAndPRLIDetailsKey key = new SALIIDAndPRLIDetailsKey();
    key.saliID = saliID;
    key.prliID = prliID;
    key.prliStatus = prliStatus;
    try {
      return entity()
        .searchByServiceAuthorizationAndProviderRosterLineItemDetails(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationLineItem search.
   *
   * @param serviceAuthorizationLIID the serviceAuthorizationLIID value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLISALILinkDtls[] searchByServiceAuthorizationLineItem(
    final long serviceAuthorizationLIID) {

    final ServiceAuthorizationLineItemKey key = new ServiceAuthorizationLineItemKey();
    key.serviceAuthorizationLIID = serviceAuthorizationLIID;
    try {
      return entity().searchByServiceAuthorizationLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationLineItemAndPRLIStatuses search.
   *
   * @param saliID the saliID value of the search key
   * @param prliStatus1 the prliStatus1 value of the search key
   * @param prliStatus2 the prliStatus2 value of the search key
   * @return the rows found, in the order of the search
   */
  public PRLISALILinkDtls[] searchByServiceAuthorizationLineItemAndPRLIStatuses(final long saliID,
    final String prliStatus1, final String prliStatus2) {

    // prliStatus1 and prliStatus2 are both Strings and are set separately. Passing the same status
    // twice is not prevented here.
    final SALIIDAndPRLIStatusKey key = new SALIIDAndPRLIStatusKey();
    key.saliID = saliID;
    key.prliStatus1 = prliStatus1;
    key.prliStatus2 = prliStatus2;
    try {
      return entity().searchByServiceAuthorizationLineItemAndPRLIStatuses(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.PRLISALILink entity() {

    // The entity is taken from the factory on each call and not kept in a field. It is protected,
    // so a subclass can answer the named reads with another entity.
    return PRLISALILinkFactory.newInstance();
  }
}
