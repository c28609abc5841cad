/*
 * Data access for service offering training requirements: finds them by service offering or by
 * training, optionally keeping only ACTIVE ones, and runs provider-oriented searches. The
 * set-returning lookups go through the shared static adapter and are turned into entity sets by
 * newSet from StandardDAOImpl. The retrieveFor* methods instead build a fresh entity-layer object
 * from SOTrainingRequirementFactory on each call and return its search result list unchanged.
 * Guice keeps a single instance because the class is marked as a singleton.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.fact.SOTrainingRequirementFactory;
import norvora.cpm.sl.entity.impl.SOTrainingRequirementAdapter;
import norvora.cpm.sl.entity.struct.SOTrainingRequirementDtls;
import norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey;
import norvora.cpm.sl.entity.struct.TrainingRequirementSearchDetailsList;
import norvora.provider.impl.TrainingRequirementStatusEntry;
import norvora.training.impl.Training;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;

import java.util.Set;

@Singleton
public class SOTrainingRequirementDAOImpl
  extends StandardDAOImpl<SOTrainingRequirement, SOTrainingRequirementDtls>
  implements SOTrainingRequirementDAO {

  /**
   * One adapter is shared by every instance and handed to the superclass, so inherited reads and
   * this class's own searches go through the same object.
   */
  protected static final SOTrainingRequirementAdapter adapter = new SOTrainingRequirementAdapter();

  protected SOTrainingRequirementDAOImpl() {
    // Passing the entity class lets StandardDAOImpl build SOTrainingRequirement entities from the
    // rows the adapter returns.
    super(adapter, SOTrainingRequirement.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SOTrainingRequirement> searchBy(ServiceOffering serviceOffering) {
    // The ID is cast to Long before the adapter call, so an ID of any other type throws
    // ClassCastException; requirements of every status come back, removed ones included.
    return newSet(adapter.searchBy((Long) serviceOffering.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SOTrainingRequirement> getActiveTrainingRequirementsByServiceOffering(ServiceOffering serviceOffering) {
    // Runs the same query as searchBy, then hands the set to LifecycleHelper.filter with the
    // ACTIVE status so that requirements in other states drop out.
    return LifecycleHelper.filter(
        newSet(adapter.searchBy((Long) serviceOffering.getID())),
        TrainingRequirementStatusEntry.ACTIVE);
  }
    
  /**
   * Override for retrieveForProvider() method
   */
  @Override
  public TrainingRequirementSearchDetailsList retrieveForProvider(
    final SearchTrainingRequirementKey searchTrainingRequirementKey)
    throws AppException, InformationalException {

    // A new entity-layer instance is made for each call and is not kept, so no search state is
    // carried between calls.
    final norvora.cpm.sl.entity.intf.SOTrainingRequirement trainingRequirement =
      SOTrainingRequirementFactory.newInstance();

    return trainingRequirement.searchByProvider(searchTrainingRequirementKey);
  }

  /**
   * Override for retrieveForProviderGroup() method
   */
  @Override
  public TrainingRequirementSearchDetailsList retrieveForProviderGroup(
    final SearchTrainingRequirementKey searchTrainingRequirementKey)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.SOTrainingRequirement trainingRequirement =
      SOTrainingRequirementFactory.newInstance();

    return trainingRequirement
      .searchByProviderGroup(searchTrainingRequirementKey);
  }

  /**
   * Override for retrieveForProviderGroupMember() method
   */
  @Override
  public TrainingRequirementSearchDetailsList retrieveForProviderGroupMember(
    final SearchTrainingRequirementKey searchTrainingRequirementKey)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.SOTrainingRequirement trainingRequirement =
      SOTrainingRequirementFactory.newInstance();

    return trainingRequirement
      .searchByProviderGroupMember(searchTrainingRequirementKey);
  }

  /**
   * Override for retrieveForProviderMember() method
   */
  @Override
  public TrainingRequirementSearchDetailsList retrieveForProviderMember(
    final SearchTrainingRequirementKey searchTrainingRequirementKey)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.SOTrainingRequirement trainingRequirement =
      SOTrainingRequirementFactory.newInstance();

    return trainingRequirement
      .searchByProviderMember(searchTrainingRequirementKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SOTrainingRequirement> getActiveTrainingRequirementsByTraining(
    Training training) {
    // Works like getActiveTrainingRequirementsByServiceOffering but is keyed on the training's ID
    // instead of the service offering's.
    return LifecycleHelper.filter(newSet(adapter.searchByTraining((Long) training.getID())),
      TrainingRequirementStatusEntry.ACTIVE);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<SOTrainingRequirement> searchByTraining(
    Training training) {
    return newSet(adapter.searchByTraining((Long) training.getID()));
  }

}
