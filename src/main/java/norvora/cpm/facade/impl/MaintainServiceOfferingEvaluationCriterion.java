/*
 * Manages the links between service offerings and service evaluation criteria. One entry point
 * branches on the action string: "Select" inserts one link for each tab-separated criterion ID,
 * and any other action searches criteria by text and leaves out those already linked to the
 * offering in NORMAL status. Create first makes a brand-new criterion through the criteria facade
 * and then links it to the offering. Delete cancels a link rather than removing it. List and view
 * share one helper that copies link fields into details, and list sorts by criterion text before
 * copying. The three DAOs are filled by member injection in the constructor.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.fact.MaintainServiceEvaluationCriteriaFactory;
import norvora.cpm.facade.struct.CreateServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterionDAO;
import norvora.serviceoffering.impl.SOEvaluationCriterion;
import norvora.serviceoffering.impl.SOEvaluationCriterionDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.StringUtil;
import norvora.util.type.StringHelper;
import norvora.util.type.StringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Facade layer maintenance operations for Service Offering Evaluation Criterion.
 */
public class MaintainServiceOfferingEvaluationCriterion extends
    norvora.cpm.facade.base.MaintainServiceOfferingEvaluationCriterion {

  /**
   * Loads criterion entities by ID and runs the text search over criteria.
   */
  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  /**
   * Loads the service offering entity that each link points to.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Creates, loads and searches the link rows between an offering and a criterion.
   */
  @Inject
  protected SOEvaluationCriterionDAO serviceOfferingEvaluationCriterionDAO;

  public MaintainServiceOfferingEvaluationCriterion() {
    // Fills the three @Inject DAO fields because instances are made with new; every method below
    // depends on them.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchServiceEvaluationCriterionDetailsList searchAndAddExistingEvaluationCriterionToServiceOffering(
    final SearchServiceEvaluationCriterionKey key) throws AppException,
      InformationalException {

    // Stays empty on the "Select" path, so the caller gets an empty list after an add.
    SearchServiceEvaluationCriterionDetailsList criterionDetailsList = new SearchServiceEvaluationCriterionDetailsList();

    // Exact, case-sensitive match. Putting the literal first means a null action string falls
    // through to the search instead of throwing.
    if ("Select".equals(key.actionString)) {
      addEvaluationCriterionToServiceOffering(key);
    } else {
      criterionDetailsList = searchEvaluationCriterion(key);
    }

    return criterionDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingEvaluationCriterionKey createEvaluationCriterionForServiceOffering(
    final CreateServiceOfferingEvaluationCriterionDetails details)
    throws AppException, InformationalException {
    // CREATE A SERVICE EVALUATION CRITERION OBJECT USING FACADE.
    norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria maintainServiceEvaluationCriteriaObj = MaintainServiceEvaluationCriteriaFactory.newInstance();
    // The criterion is created first so that its generated ID can be used to load the entity that
    // the new link needs.
    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey = maintainServiceEvaluationCriteriaObj.createServiceEvaluationCriterion(details.details);

    // INSERT SERVICE EVALUATION CRITERION INTO SERVICE OFFERING.
    final SOEvaluationCriterion serviceOfferingEvaluationCriterion = serviceOfferingEvaluationCriterionDAO.newInstance();
    serviceOfferingEvaluationCriterion.setServiceEvaluationCriterion(serviceEvaluationCriterionDAO.get(serviceEvaluationCriterionKey.serviceEvaluationCriterionID));
    serviceOfferingEvaluationCriterion.setServiceOffering(serviceOfferingDAO.get(details.serviceOfferingID));
    // Both ends of the link are loaded by ID and set before the insert.
    serviceOfferingEvaluationCriterion.insert();

    final ServiceOfferingEvaluationCriterionKey serviceOfferingEvaluationCriterionKey = new ServiceOfferingEvaluationCriterionKey();
    // The link ID is read after the insert and wrapped in the returned key.
    serviceOfferingEvaluationCriterionKey.key.soEvaluationCriterionID = serviceOfferingEvaluationCriterion.getID();

    return serviceOfferingEvaluationCriterionKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteEvaluationCriterionForServiceOffering(
    final KeyVersionDetails keyVersion) throws AppException,
      InformationalException {

    final SOEvaluationCriterion serviceOfferingEvaluationCriterion = serviceOfferingEvaluationCriterionDAO.get(keyVersion.id);
    // Cancels with the caller's version number rather than deleting. The row stays, and a later
    // view or list reports it through canceledInd.
    serviceOfferingEvaluationCriterion.cancel(keyVersion.version);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingEvaluationCriterionDetailsList listEvaluationCriterionForServiceOffering(
    final ServiceOfferingKey key) throws AppException,
      InformationalException {

    final ServiceOfferingEvaluationCriterionDetailsList serviceOfferingEvaluationCriterionDetailsList = new ServiceOfferingEvaluationCriterionDetailsList();
    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO.get(
      key.serviceOfferingID);
    // The offering name is set once, at list level, not on each detail row.
    serviceOfferingEvaluationCriterionDetailsList.serviceOfferingName = serviceOffering.getName();

    // The set from the offering is copied into a sorted list so the rows come out ordered by
    // criterion text.
    final List<SOEvaluationCriterion> serviceOfferingEvaluationCriterionSet = sortServiceOfferingEvaluationCriterion(
      serviceOffering.getServiceEvaluationCriteria());

    for (final SOEvaluationCriterion serviceOfferingEvaluationCriterion : serviceOfferingEvaluationCriterionSet) {
      serviceOfferingEvaluationCriterionDetailsList.details.addRef(
        getServiceOfferingEvaluationCriterionFields(
          serviceOfferingEvaluationCriterion));
    }
    return serviceOfferingEvaluationCriterionDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOfferingEvaluationCriterionDetails viewServiceOfferingEvaluationCriterion(
    final ServiceOfferingEvaluationCriterionKey serviceOfferingEvaluationCriterionKey)
    throws AppException, InformationalException {
    ServiceOfferingEvaluationCriterionDetails serviceOfferingEvaluationCriterionDetails = new ServiceOfferingEvaluationCriterionDetails();
    final SOEvaluationCriterion soEvaluationCriterion = serviceOfferingEvaluationCriterionDAO.get(
      serviceOfferingEvaluationCriterionKey.key.soEvaluationCriterionID);
    // The object created above is replaced by the one the helper builds.
    serviceOfferingEvaluationCriterionDetails = getServiceOfferingEvaluationCriterionFields(
      soEvaluationCriterion);
    return serviceOfferingEvaluationCriterionDetails;

  }

  /**
   * Returns the details of the Service Evaluation Criterion.
   *
   * @param serviceOfferingEvaluationCriterion Service Offering Evaluation
   * Criterion
   *
   * @return Service Offering Evaluation Criterion Details
   */
  protected ServiceOfferingEvaluationCriterionDetails getServiceOfferingEvaluationCriterionFields(
    final SOEvaluationCriterion serviceOfferingEvaluationCriterion) {
    final ServiceOfferingEvaluationCriterionDetails serviceOfferingEvaluationCriterionDetails = new ServiceOfferingEvaluationCriterionDetails();
    final ServiceEvaluationCriterion serviceEvaluationCriterion = serviceOfferingEvaluationCriterion.getServiceEvaluationCriterion();
    serviceOfferingEvaluationCriterionDetails.dtls.soEvaluationCriterionID = serviceOfferingEvaluationCriterion.getID();
    // The offering ID is read through the linked offering entity.
    serviceOfferingEvaluationCriterionDetails.dtls.serviceOfferingID = serviceOfferingEvaluationCriterion.getServiceOffering().getID();
    serviceOfferingEvaluationCriterionDetails.dtls.serviceEvaluationCriterionID = serviceEvaluationCriterion.getID();
    serviceOfferingEvaluationCriterionDetails.criterion = serviceEvaluationCriterion.getCriterion();
    serviceOfferingEvaluationCriterionDetails.responseType = serviceEvaluationCriterion.getResponseType().getCode();
    // The record status reported is the link's lifecycle state code, not the criterion's.
    serviceOfferingEvaluationCriterionDetails.dtls.recordStatus = serviceOfferingEvaluationCriterion.getLifecycleState().getCode();
    serviceOfferingEvaluationCriterionDetails.dtls.versionNo = serviceOfferingEvaluationCriterion.getVersionNo();

    // canceledInd is only ever set to true here; for any other state it keeps the value the new
    // details object starts with.
    if (serviceOfferingEvaluationCriterion.getLifecycleState().equals(
      RECORDSTATUSEntry.CANCELLED)) {
      serviceOfferingEvaluationCriterionDetails.canceledInd = true;
    }
    return serviceOfferingEvaluationCriterionDetails;
  }

  /**
   * Returns sorted Service Offering Evaluation Criterion set in
   * the ascending order of Criterion
   */
  protected List<SOEvaluationCriterion> sortServiceOfferingEvaluationCriterion(
    final Set<SOEvaluationCriterion> unsortedServiceOfferingEvaluationCriteria) {
    // Copies the set into a new list, because a set cannot be sorted in place; the caller's set is
    // left unchanged.
    final List<SOEvaluationCriterion> serviceOfferingEvaluationCriteria = new ArrayList<SOEvaluationCriterion>(
      unsortedServiceOfferingEvaluationCriteria);
    Collections.sort(serviceOfferingEvaluationCriteria,
      new Comparator<SOEvaluationCriterion>() {

        @Override
        public int compare(final SOEvaluationCriterion lhs,
          final SOEvaluationCriterion rhs) {
          // Orders by compareTo on the criterion values, smallest first. Collections.sort is
          // stable, so rows with equal criteria keep the order they had in the copied list.
          return lhs.getServiceEvaluationCriterion().getCriterion().compareTo(
            rhs.getServiceEvaluationCriterion().getCriterion());
        }
      });
    return serviceOfferingEvaluationCriteria;
  }

  protected void addEvaluationCriterionToServiceOffering(
    final SearchServiceEvaluationCriterionKey key)
    throws InformationalException {

    final norvora.serviceoffering.impl.ServiceOffering serviceOffering = serviceOfferingDAO.get(
      key.serviceOfferingID);

    // Splits the tab-delimited selection: for example "101\t205" gives two items, and the loop
    // below inserts two link rows.
    final StringList evaluationCriterionIDList = StringUtil.delimitedText2StringList(
      key.serviceEvaluationCriterionIDTabList, '\t');

    // Check if an existing evaluation criterion has been selected
    if (evaluationCriterionIDList.isEmpty()) {
      // An empty selection records an error, and failIfErrorsExist then throws, so no link is
      // inserted.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGEVALUATIONCRITERIONExceptionCreator.ERR_SOEVALUATIONCRITERION_XRV_CRITERION_MUST_BE_SELECTED(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();

    } else {
      // Now add the evaluation criterion to the service offering
      for (int i = 0; i < evaluationCriterionIDList.size(); i++) {
        // Each selected ID gets its own new link row, and all of them point at the same offering
        // entity loaded above. Selected IDs are not checked against links the offering already
        // has.
        final SOEvaluationCriterion serviceOfferingEvaluationCriterion = serviceOfferingEvaluationCriterionDAO.newInstance();
        serviceOfferingEvaluationCriterion.setServiceOffering(serviceOffering);

        // Each item is parsed with Long.valueOf, so a non-numeric item throws
        // NumberFormatException before its link is inserted.
        final ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(
          Long.valueOf(evaluationCriterionIDList.item(i)));

        serviceOfferingEvaluationCriterion.setServiceEvaluationCriterion(
          serviceEvaluationCriterion);

        serviceOfferingEvaluationCriterion.insert();
      }
    }
  }

  protected SearchServiceEvaluationCriterionDetailsList searchEvaluationCriterion(
    final SearchServiceEvaluationCriterionKey key)
    throws InformationalException {
    final SearchServiceEvaluationCriterionDetailsList criterionDetailsList = new SearchServiceEvaluationCriterionDetailsList();

    // Validate the key to check if criterion is null or empty.
    if (StringHelper.isEmpty(key.key.criterion)) {
      // A blank search text records an error, and failIfErrorsExist throws before any search runs.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CPMCOMMONMESSAGESExceptionCreator.ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED(),
        "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    // Runs the text search over criteria; these results are then narrowed against the offering's
    // current links.
    final Set<ServiceEvaluationCriterion> searchServiceEvaluationCriteriaResults = serviceEvaluationCriterionDAO.searchServiceEvaluationCriterion(
      key.key.criterion);

    // Get the set of existing service offering evaluation criterion

    final Set<SOEvaluationCriterion> serviceOfferingEvaluationCriterionSet = LifecycleHelper.filter(serviceOfferingEvaluationCriterionDAO.searchByServiceOffering(serviceOfferingDAO.get(Long.valueOf(key.serviceOfferingID))),
      RECORDSTATUSEntry.NORMAL);

    // Get the ID list of the service evaluation criteria already linked
    final List<Long> soEvaluationCriterionIDList = new ArrayList<Long>();

    // Only links left after filtering by NORMAL status are collected here, so a criterion whose
    // link was cancelled can show up in the results again and be re-added.
    for (final SOEvaluationCriterion soEvaluationCriterion : serviceOfferingEvaluationCriterionSet) {
      soEvaluationCriterionIDList.add(
        soEvaluationCriterion.getServiceEvaluationCriterion().getID());
    }

    // Fill the data in search evaluation criterion details

    for (final ServiceEvaluationCriterion serviceEvaluationCriterion : searchServiceEvaluationCriteriaResults) {
      // If the criterion is not already linked to the service offering then
      // add it to the search result
      if (!soEvaluationCriterionIDList.contains(
        serviceEvaluationCriterion.getID())) {
        // Only the criterion ID and text are copied into each result row.
        final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls = new ServiceEvaluationCriterionDtls();
        serviceEvaluationCriterionDtls.serviceEvaluationCriterionID = serviceEvaluationCriterion.getID();
        serviceEvaluationCriterionDtls.criterion = serviceEvaluationCriterion.getCriterion();
        criterionDetailsList.dtlsList.dtls.addRef(serviceEvaluationCriterionDtls);
      }
    }

    return criterionDetailsList;
  }

}
