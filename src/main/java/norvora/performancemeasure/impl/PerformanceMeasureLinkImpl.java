/*
 * Represents one link row that ties a performance measure to a single resource, either a provider
 * or a provider offering, stored on the row details as a resource ID plus a resource type code.
 * Each add method sets the resource and measure fields and inserts the row, with pre and post
 * events dispatched around the insert; removal and listing are wrapped in pre and post events the
 * same way. Listing delegates to injected retrieval helpers keyed by the resource's ID. The
 * provider and offering getters resolve the stored ID through the matching DAO only when the
 * stored type code agrees, otherwise they return null.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PERFORMANCEMEASURERESOURCETYPEEntry;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.Collections;
import java.util.Map;

public class PerformanceMeasureLinkImpl
  extends SingleTableEntityImpl<PerformanceMeasureLinkDtls>
  implements PerformanceMeasureLink {

  @Inject
  protected EventDispatcherFactory<PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider> addPerformanceMeasureEventDispatcherFactoryForProvider;
  
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering> addPerformanceMeasureEventDispatcherFactoryForProviderOffering;
  
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureLinkListPerformanceMeasureForProviderEvents> listPerformanceMeasureForProviderEventDispatcherFactory;
  
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents> listPerformanceMeasureForProviderOfferingEventDispatcherFactory;
  
  @Inject
  protected EventDispatcherFactory<PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents> removeEventDispatcherFactory;
  
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;

  
  @Inject
  protected ProviderDAO providerDAO;

  
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  
  @Inject
  protected RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider;
  
  @Inject
  protected RetrieveAllPerformanceMeasuresForProvider retrievePerformanceMeasuresForProvider;
  
  @Inject
  protected RetrieveAllPerformanceMeasuresForProviderOffering retrievePerformanceMeasuresForProviderOffering;
  
  @Inject
  protected RetrievePerformanceMeasureForProviderOffering retrievePerformanceMeasureForProviderOffering;

  
  protected PerformanceMeasureLinkImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public Long getID() {
    return getDtls().performanceMeasureLinkID;
  }

  @Override
  public PerformanceMeasure getPerformanceMeasure() {
    // Looks the measure up through the DAO on every call from the stored ID; nothing is cached on
    // the entity.
    return this.performanceMeasureDAO.get(getDtls().performanceMeasureID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // Stays null when the link targets a provider offering, because the resource ID then holds an
    // offering ID and must not be looked up as a provider.
    Provider provider = null;

    if (getResourceType()
      .equals(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER)) {
      provider = this.providerDAO.get(getResourceID());

    }

    return provider;
  }

  @Override
  public ProviderOffering getProviderOffering() {

    // Mirror of getProvider: a link whose type code is PROVIDER yields null here.
    ProviderOffering providerOffering = null;

    if (getResourceType()
      .equals(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING)) {
      providerOffering = this.providerOfferingDAO.get(getResourceID());

    }

    return providerOffering;
  }

  @Override
  public void addPerformanceMeasure(PerformanceMeasure performanceMeasureObj,
    Provider providerObj) throws InformationalException {


    // The pre event fires before any field is set, so handlers see this link still unpopulated
    // alongside the arguments; an exception thrown here propagates and nothing is inserted.
    addPerformanceMeasureEventDispatcherFactoryForProvider
      .get(PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider.class).preAddPerformanceMeasure(this, performanceMeasureObj, providerObj);
    
    // Both setters must run before insert so the resource ID, resource type and measure ID are on
    // the row that gets written.
    setProvider(providerObj);
    setPerformanceMeasure(performanceMeasureObj);
    super.insert();
    
    // Fires only after the insert has completed, so handlers see the row as stored.
    addPerformanceMeasureEventDispatcherFactoryForProvider
    .get(PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider.class).postAddPerformanceMeasure(this, performanceMeasureObj, providerObj);
  }

  @Override
  public void addPerformanceMeasure(PerformanceMeasure performanceMeasureObj,
    ProviderOffering providerOfferingObj) throws InformationalException {
    addPerformanceMeasureEventDispatcherFactoryForProviderOffering
      .get(PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering.class).preAddPerformanceMeasure(this, performanceMeasureObj, providerOfferingObj);
    
    
    
    // Writes the offering ID with type PROVIDEROFFERING, which is what makes getProviderOffering
    // return it and getProvider return null.
    setProviderOffering(providerOfferingObj);
    setPerformanceMeasure(performanceMeasureObj);
    super.insert();
    addPerformanceMeasureEventDispatcherFactoryForProviderOffering
    .get(PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering.class).postAddPerformanceMeasure(this, performanceMeasureObj, providerOfferingObj);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove() throws InformationalException {

    // Call any pre-remove events
    removeEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents.class).preRemove(this);
    // A failing pre-remove handler stops the removal, and the post event runs only once the row is
    // gone.
    super.remove();
    // Call any post-remove events
    removeEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkRemoveEvents.class).postRemove(this);
  }

  @Override
  public Map<PerformanceMeasureLink, Double> listPerformanceMeasureForProvider(
    Provider providerObj)
    throws AppException, InformationalException {

    // Call any pre list events
    listPerformanceMeasureForProviderEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents.class).
        preListPerformanceMeasureForProvider(this, providerObj);

    // The result depends only on the provider's ID, not on this link's own fields; this instance
    // serves only as the event source for the handlers.
    Map<PerformanceMeasureLink, Double> returnValue =
      this.retrievePerformanceMeasuresForProvider.retrievePerformanceMeasures(
          providerObj.getID());

    // Call any post list events
    listPerformanceMeasureForProviderEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderEvents.class).
          postListPerformanceMeasureForProvider(this, providerObj, Collections.unmodifiableMap(
              returnValue));
    // The caller gets the map itself, while post handlers receive only an unmodifiable view, so
    // they cannot change what is returned through it.
    return returnValue;
  }

  @Override
  public Map<PerformanceMeasureLink, Double> listPerformanceMeasureForProviderOffering(
    ProviderOffering providerOfferingObj)
    throws AppException, InformationalException {

    // Call any pre list events
    listPerformanceMeasureForProviderOfferingEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents.class).
        preListPerformanceMeasureForProviderOffering(this, providerOfferingObj);

    // Same pattern as the provider listing, keyed by the offering's ID.
    final Map<PerformanceMeasureLink, Double> returnValue =
      retrievePerformanceMeasuresForProviderOffering.retrievePerformanceMeasures(
          providerOfferingObj.getID());

    // Call any post list events
    listPerformanceMeasureForProviderOfferingEventDispatcherFactory
      .get(PerformanceMeasureLink.PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents.class).
        postListPerformanceMeasureForProviderOffering(this, providerOfferingObj, Collections
          .unmodifiableMap(returnValue));

    return returnValue;
  }

  /**
   * These four validation hooks are empty, so no checks run at this level.
   */
  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  public void mandatoryFieldValidation() {
  }

  public void setNewInstanceDefaults() {
  }

  /**
   * Stores the entry's code string; getResourceType converts it back with the entry's get lookup.
   */
  protected void setResourceType(PERFORMANCEMEASURERESOURCETYPEEntry value) {
    getDtls().resourceType = value.getCode();
  }

  protected PERFORMANCEMEASURERESOURCETYPEEntry getResourceType() {
    return PERFORMANCEMEASURERESOURCETYPEEntry.get(getDtls().resourceType);
  }

  protected void setResourceID(Long resourceID) {
    getDtls().resourceID = resourceID;
  }

  protected Long getResourceID() {
    return getDtls().resourceID;
  }


  /**
   * Only the measure's ID is kept on the row; getPerformanceMeasure reloads the object from it.
   */
  protected void setPerformanceMeasure(PerformanceMeasure performanceMeasureObj) {

    getDtls().performanceMeasureID = performanceMeasureObj.getID();
  }

  /**
   * Sets ID and type together because the getters interpret the resource ID by its type; calling
   * setProviderOffering afterwards overwrites both values.
   */
  protected void setProvider(Provider providerObj) {
    setResourceID(providerObj.getID());

    setResourceType(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER);
  }


  protected void setProviderOffering(ProviderOffering providerOfferingObj) {
    setResourceID(providerOfferingObj.getID());

    setResourceType(PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING);
  }

}
