/*
 * Implements the service evaluation criteria facade by translating between facade detail structs
 * and two kinds of entity: criteria and the scored responses that belong to them. Criteria are
 * created, modified, cancelled, listed, searched and viewed through the criterion DAO, and
 * response scores through the response score DAO. The protected helpers at the end do the copying
 * in both directions and the sorting, so every public method that reads or writes an entity goes
 * through them. The add and retrieve response methods pass their data through WidgetHelper, which
 * converts between the facade struct and a widget XML form.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.SystemFactory;
import norvora.core.facade.struct.ListCodeDetails;
import norvora.core.facade.struct.ReadCodeTableItemKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.CreateResponseScoreDetails;
import norvora.cpm.facade.struct.CriterionResponseTypeDetails;
import norvora.cpm.facade.struct.CriterionResponseTypeDetailsList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ResponseScoreDetails;
import norvora.cpm.facade.struct.ResponseScoreDetailsList;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.facade.struct.ServiceEvaluationCriterionDetails;
import norvora.cpm.facade.struct.ServiceEvaluationCriterionDetailsList;
import norvora.cpm.facade.struct.ViewServiceEvaluationCriterionDetails;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.util.impl.WidgetHelper;
import norvora.message.impl.CPMCOMMONMESSAGESExceptionCreator;
import norvora.serviceevaluationcriterion.impl.ResponseScore;
import norvora.serviceevaluationcriterion.impl.ResponseScoreDAO;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEDATATYPEEntry;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterionDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The facade for the Service Evaluation Criteria use case. <br ><br
 * >Service evaluation criteria is the rating a service receives based on the
 * strength of the criterion response.
 * 
 */
public abstract class MaintainServiceEvaluationCriteria extends
  norvora.cpm.facade.base.MaintainServiceEvaluationCriteria {

  @Inject
  protected ServiceEvaluationCriterionDAO serviceEvaluationCriterionDAO;

  @Inject
  protected ResponseScoreDAO responseScoreDAO;

  public MaintainServiceEvaluationCriteria() {
    // Guice fills the two injected DAO fields here; instances are created with new, so until this
    // call both DAOs are null and every method below would fail.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * The add Response score method is used to add scores to the responses of
   * a service evaluation criterion.
   * 
   * @param details
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public void addResponseScore(CreateResponseScoreDetails details)
    throws AppException, InformationalException {

    // Turns the widget XML held in details into one ResponseScoreDetails row per response, so each
    // row carries its own response code, score and criterion ID.
    ResponseScoreDetailsList responseScoreDetailsList = WidgetHelper.convertXmlToResponseScore(details);
    Set<ResponseScore> responseScoreSet = new HashSet<ResponseScore>();
    for (int i = 0; i < responseScoreDetailsList.details.size(); i++) {
      // A fresh entity is made for each row, and setResponseScoreDetails copies the row into it,
      // loading the criterion from the DAO once per row using the row's own criterion ID.
      ResponseScore responseScore = responseScoreDAO.newInstance();
      setResponseScoreDetails(responseScore,
        responseScoreDetailsList.details.item(i));
      // Rows are collected in a HashSet, so two entities that compare equal under ResponseScore's
      // equals end up as a single entry; an empty row list gives an empty set that is still passed
      // on.
      responseScoreSet.add(responseScore);
    }
    // This extra instance is never added to the set; it is linked to the criterion named in
    // details and only serves as the receiver for the bulk insert of all rows.
    ResponseScore responseScoreObj = responseScoreDAO.newInstance();
    responseScoreObj.setServiceEvaluationCriterion((serviceEvaluationCriterionDAO.get(details.serviceEvaluationCriterionID)));
    responseScoreObj.insertMultipleResponseScore(responseScoreSet);

  }

  /**
   * This method is used to view a response score record.
   * 
   * @param responseScoreKey
   * 
   * @return ResponseScoreDetails
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public ResponseScoreDetails viewResponseScore(ResponseScoreKey responseScoreKey)
    throws AppException, InformationalException {

    ResponseScoreDetails responseScoreDetails = new ResponseScoreDetails();
    // The struct built on the line above is replaced by the one getResponseScoreFields returns, so
    // only the fields that helper copies reach the caller.
    ResponseScore responseScore = responseScoreDAO.get(
      responseScoreKey.responseScoreID);
    responseScoreDetails = getResponseScoreFields(responseScore);
    return responseScoreDetails;
  }

  /**
   * This method is used to retrieve the various responses of a criterion for
   * scoring.
   * 
   * @param key
   * 
   * @return CreateResponseScoreDetails
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public CreateResponseScoreDetails retrieveResponsesForCreate(
    ServiceEvaluationCriterionKey key) throws AppException,
    InformationalException {

    CreateResponseScoreDetails createResponseScoreDetails = new CreateResponseScoreDetails();
    // Copying the criterion ID into the result keeps it in the struct, so that converting this
    // struct back in addResponseScore links the new scores to the same criterion.
    createResponseScoreDetails.serviceEvaluationCriterionID = key.serviceEvaluationCriterionID;
    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(key.serviceEvaluationCriterionID);
    // The criterion's response type decides which responses the XML offers for scoring, so two
    // criteria with different response types get different widget content.
    createResponseScoreDetails.responseScoreDetails = WidgetHelper.convertResponseScoreToXml(
      createResponseScoreDetails, serviceEvaluationCriterion.getResponseType());
    return createResponseScoreDetails;
  }

  /**
   * This method is used to create a service evaluation criterion record.
   * 
   * @param details
   * 
   * @return ServiceEvaluationCriterionKey
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public ServiceEvaluationCriterionKey createServiceEvaluationCriterion(
    ServiceEvaluationCriterionDetails details) throws AppException,
    InformationalException {

    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.newInstance();
    setServiceEvaluationCriterionDetails(serviceEvaluationCriterion, details);
    // The ID is read only after insert, once the new record has been stored, and it is the single
    // field of the returned key.
    serviceEvaluationCriterion.insert();
    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey = new ServiceEvaluationCriterionKey();
    serviceEvaluationCriterionKey.serviceEvaluationCriterionID = serviceEvaluationCriterion.getID();
    return serviceEvaluationCriterionKey;

  }

  /**
   * This method is used to cancel a service evaluation criterion record.
   * 
   * @param keyVersionDetails
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public void deleteServiceEvaluationCriterion(
    KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {

    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(
      keyVersionDetails.id);
    // The caller's version number is passed along with the cancel, so the record is identified by
    // both its ID and the version the caller last read.
    serviceEvaluationCriterion.cancel(keyVersionDetails.version);

  }

  /**
   * This method is used to list all the service evaluation criterions.
   * 
   * @return ServiceEvaluationCriterionDetailsList
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public ServiceEvaluationCriterionDetailsList listServiceEvaluationCriterion()
    throws AppException, InformationalException {

    ServiceEvaluationCriterionDetailsList serviceEvaluationCriterionDetailsList = new ServiceEvaluationCriterionDetailsList();
    // readAll returns an unordered Set, so sorting by criterion text before the copy fixes the
    // order of the returned list.
    for (ServiceEvaluationCriterion serviceEvaluationCriterion : sortServiceEvaluationCriterion(serviceEvaluationCriterionDAO.readAll())) {
      serviceEvaluationCriterionDetailsList.details.addRef(getServiceEvaluationCriterionFields(serviceEvaluationCriterion));
    }
    return serviceEvaluationCriterionDetailsList;
  }

  /**
   * This method is used to modify the response score record.
   * 
   * @param details
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public void modifyResponseScore(ResponseScoreDetails details)
    throws AppException, InformationalException {

    ResponseScore responseScore = responseScoreDAO.get(details.dtls.responseScoreID);
    // setResponseScoreDetails overwrites the response, the score and the owning criterion, so
    // details.dtls.serviceEvaluationCriterionID must name a criterion the DAO can load.
    setResponseScoreDetails(responseScore, details);
    // The versionNo from the struct is boxed and handed to modify with the changed fields.
    responseScore.modify(Integer.valueOf(details.dtls.versionNo));

  }

  /**
   * This method is used to modify the service evaluation criterion.
   * 
   * @param details
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public void modifyServiceEvaluationCriterion(
    ServiceEvaluationCriterionDetails details) throws AppException,
    InformationalException {

    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(
      details.dtls.serviceEvaluationCriterionID);
    setServiceEvaluationCriterionDetails(serviceEvaluationCriterion, details);
    serviceEvaluationCriterion.modify(
      Integer.valueOf(details.dtls.versionNo));

  }

  /**
   * This method is used to cancel the response score record.
   * 
   * @param keyVersionDetails
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public void deleteResponseScore(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    ResponseScore responseScore = responseScoreDAO.get(keyVersionDetails.id);
    responseScore.cancel(keyVersionDetails.version);

  }

  /**
   * The list criterion response type child codes method is used to list all
   * responses associated with this criterion.
   * 
   * @param serviceEvaluationCriterionKey
   * 
   * @return CriterionResponseTypeDetailsList
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public CriterionResponseTypeDetailsList listCriterionResponseTypeChildCodes(
    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey)
    throws AppException, InformationalException {

    CriterionResponseTypeDetailsList criterionResponseTypeDetailsList = new CriterionResponseTypeDetailsList();
    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(
      serviceEvaluationCriterionKey.serviceEvaluationCriterionID);
    ReadCodeTableItemKey readCodeTableItemKey = new ReadCodeTableItemKey();
    // The key names the criterion's own response type code and its code table, so the lookup
    // returns the child codes of that one response type.
    readCodeTableItemKey.code = serviceEvaluationCriterion.getResponseType().getCode();
    // Descriptions come back in the program locale of the current transaction.
    readCodeTableItemKey.languageCode = TransactionInfo.getProgramLocale();
    readCodeTableItemKey.name = serviceEvaluationCriterion.getResponseType().getTableName();

    norvora.core.facade.intf.System systemObj = SystemFactory.newInstance();
    ListCodeDetails codeTableItemDetailsList = systemObj.listChildrenCodes(readCodeTableItemKey);
    // Each child code becomes one entry holding its code and description; a response type with no
    // children yields an empty list.
    for (int i = 0; i < codeTableItemDetailsList.codeDetails.size(); i++) {
      CriterionResponseTypeDetails criterionResponseChildCodeDetails = new CriterionResponseTypeDetails();
      criterionResponseChildCodeDetails.criterionResponseCode = codeTableItemDetailsList.codeDetails.item(
        i).code;
      criterionResponseChildCodeDetails.criterionResponseCodeDescription = codeTableItemDetailsList.codeDetails.item(
        i).description;
      criterionResponseTypeDetailsList.details.addRef(
        criterionResponseChildCodeDetails);
    }
    return criterionResponseTypeDetailsList;
  }

  /**
   * This method is used to list the criterion response types.
   * 
   * @return CriterionResponseTypeDetailsList
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public CriterionResponseTypeDetailsList listCriterionResponseTypeCodes()
    throws AppException, InformationalException {

    CriterionResponseTypeDetailsList criterionResponseTypeDetailsList = new CriterionResponseTypeDetailsList();
    LinkedHashMap<String, String> codeTableItemList = new LinkedHashMap<String, String>();

    // Only enabled items of the response data type table are read, and the LinkedHashMap keeps the
    // order in which the items were returned.
    codeTableItemList = CodeTable.getAllEnabledItems(
      SECRESPONSEDATATYPEEntry.TABLENAME,
      TransactionInfo.getProgramLocale());
    Set<String> criterionResponseTypeKeySet = codeTableItemList.keySet();
    Iterator<String> criterionResponseTypeIterator = criterionResponseTypeKeySet.iterator();
    while (criterionResponseTypeIterator.hasNext()) {
      CriterionResponseTypeDetails criterionResponseTypeDetails = new CriterionResponseTypeDetails();
      criterionResponseTypeDetails.criterionResponseCode = criterionResponseTypeIterator.next().toString();
      // The description is fetched through getOneItem for each code in the same locale, rather
      // than taken from the map that was read.
      criterionResponseTypeDetails.criterionResponseCodeDescription = CodeTable.getOneItem(
        SECRESPONSEDATATYPEEntry.TABLENAME,
        criterionResponseTypeDetails.criterionResponseCode,
        TransactionInfo.getProgramLocale());
      criterionResponseTypeDetailsList.details.addRef(
        criterionResponseTypeDetails);
    }
    return criterionResponseTypeDetailsList;
  }

  /**
   * This method is used to view the service evaluation criterion
   * 
   * @param serviceEvaluationCriterionKey
   * 
   * @return ViewServiceEvaluationCriterionDetails
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public ViewServiceEvaluationCriterionDetails viewServiceEvaluationCriterion(
    ServiceEvaluationCriterionKey serviceEvaluationCriterionKey)
    throws AppException, InformationalException {

    ViewServiceEvaluationCriterionDetails serviceEvaluationCriterionDetails = new ViewServiceEvaluationCriterionDetails();
    ServiceEvaluationCriterion serviceEvaluationCriterion = serviceEvaluationCriterionDAO.get(
      serviceEvaluationCriterionKey.serviceEvaluationCriterionID);
    serviceEvaluationCriterionDetails.details = getServiceEvaluationCriterionFields(
      serviceEvaluationCriterion);
    // getResponseScores gives an unordered Set; sorting by the localized response text orders the
    // view's response list alphabetically as the user sees it.
    List<ResponseScore> responseScores = sortResponseScores(
      serviceEvaluationCriterion.getResponseScores());
    for (ResponseScore responseScore : responseScores) {
      // Each score is copied through getResponseScoreFields, so cancelled scores in the set appear
      // with scoreCanceledInd set instead of being dropped.
      serviceEvaluationCriterionDetails.responseList.details.addRef(
        getResponseScoreFields(responseScore));
    }
    return serviceEvaluationCriterionDetails;
  }

  /**
   * This method is used to search the service evaluation criterion.
   * 
   * @param searchServiceEvaluationCriterionKey
   * 
   * @return SearchServiceEvaluationCriterionDetailsList
   * 
   * @throws AppException
   * 
   * @throws InformationalException
   */
  @Override
  public SearchServiceEvaluationCriterionDetailsList searchServiceEvaluationCriterion(
    SearchServiceEvaluationCriterionKey searchServiceEvaluationCriterionKey)
    throws AppException, InformationalException {

    SearchServiceEvaluationCriterionDetailsList criterionDetailsList = new SearchServiceEvaluationCriterionDetailsList();
    // An empty search term adds a validation error, and failIfErrorsExist raises it before the DAO
    // search can run.
    if (StringHelper.isEmpty(searchServiceEvaluationCriterionKey.key.criterion)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        CPMCOMMONMESSAGESExceptionCreator.ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    }
    Set<ServiceEvaluationCriterion> searchServiceEvaluationCriteriaResults = serviceEvaluationCriterionDAO.searchServiceEvaluationCriterion(
      searchServiceEvaluationCriterionKey.key.criterion);
    // Only the ID and criterion text of each match are copied, and the list follows the iteration
    // order of the returned Set, with no sorting.
    for (ServiceEvaluationCriterion serviceEvaluationCriterion : searchServiceEvaluationCriteriaResults) {
      ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls = new ServiceEvaluationCriterionDtls();
      serviceEvaluationCriterionDtls.serviceEvaluationCriterionID = serviceEvaluationCriterion.getID();
      serviceEvaluationCriterionDtls.criterion = serviceEvaluationCriterion.getCriterion();
      criterionDetailsList.dtlsList.dtls.addRef(serviceEvaluationCriterionDtls);
    }
    return criterionDetailsList;
  }

  /**
   * Copies from a service evaluation criterion details to a service evaluation
   * criterion entity object.
   * 
   * @param serviceEvaluationCriterion
   * 
   * @param details
   */
  protected void setServiceEvaluationCriterionDetails(
    final ServiceEvaluationCriterion serviceEvaluationCriterion,
    final ServiceEvaluationCriterionDetails details) {

    // Only the criterion text, response type and comments are copied, so ID, version and record
    // status on the entity are not touched by this helper.
    serviceEvaluationCriterion.setCriterion(details.dtls.criterion);
    // The response type code from the struct is turned into its code table entry, so
    // details.dtls.responseType must hold a code that SECRESPONSEDATATYPEEntry.get accepts.
    serviceEvaluationCriterion.setResponseType(SECRESPONSEDATATYPEEntry.get(
      details.dtls.responseType));
    serviceEvaluationCriterion.setComments(details.dtls.comments);
  }

  /**
   * Method used to sort the service evaluation criterion by criterion
   * 
   * @param unsortedServiceEvaluationCriteria
   * 
   * @return the service evaluation criteria sorted by criterion
   */
  protected List<ServiceEvaluationCriterion> sortServiceEvaluationCriterion(
    Set<ServiceEvaluationCriterion> unsortedServiceEvaluationCriteria) {

    // The set is copied into an ArrayList because Collections.sort needs a List, and the caller's
    // set is left as it was.
    List<ServiceEvaluationCriterion> serviceEvaluationCriteria = new ArrayList<ServiceEvaluationCriterion>(
      unsortedServiceEvaluationCriteria);
    Collections.sort(serviceEvaluationCriteria,
      new Comparator<ServiceEvaluationCriterion>() {

        @Override
        public int compare(final ServiceEvaluationCriterion lhs,
          final ServiceEvaluationCriterion rhs) {

          // String.compareTo orders by character value and is case-sensitive, so "Quality" sorts
          // before "cost" because 'Q' is 81 and 'c' is 99.
          return lhs.getCriterion().compareTo(rhs.getCriterion());
        }
      });
    return serviceEvaluationCriteria;
  }

  /**
   * Method used to sort the response scores by response
   * 
   * @param unsortedResponseScores
   * 
   * @return the response scores sorted by response
   */
  protected List<ResponseScore> sortResponseScores(
    Set<ResponseScore> unsortedResponseScores) {

    // The scores are copied into a list for the same reason, so sorting leaves the entity's own
    // set unchanged.
    List<ResponseScore> responseScores = new ArrayList<ResponseScore>(
      unsortedResponseScores);
    Collections.sort(responseScores, new Comparator<ResponseScore>() {

      @Override
      public int compare(final ResponseScore lhs, final ResponseScore rhs) {

        // The comparison uses the display text in the user's locale rather than the stored code,
        // so the order can change with the locale while the codes stay the same.
        return lhs.getResponse().toUserLocaleString().compareTo(
          rhs.getResponse().toUserLocaleString());
      }
    });
    return responseScores;
  }

  /**
   * Set service evaluation criterion fields.
   * 
   * @param serviceEvaluationCriterion
   * 
   * @return the details of the service evaluation criterion
   */
  protected ServiceEvaluationCriterionDetails getServiceEvaluationCriterionFields(
    final ServiceEvaluationCriterion serviceEvaluationCriterion) {

    ServiceEvaluationCriterionDetails serviceEvaluationCriterionDetails = new ServiceEvaluationCriterionDetails();

    // This helper is the inverse of setServiceEvaluationCriterionDetails, and also fills the ID,
    // version and record status needed for a later modify or cancel.
    serviceEvaluationCriterionDetails.dtls.comments = serviceEvaluationCriterion.getComments();
    serviceEvaluationCriterionDetails.dtls.criterion = serviceEvaluationCriterion.getCriterion();
    serviceEvaluationCriterionDetails.dtls.responseType = serviceEvaluationCriterion.getResponseType().getCode();
    // The lifecycle state is cast to RECORDSTATUSEntry and its code is stored as the record status
    // shown to the caller.
    serviceEvaluationCriterionDetails.dtls.recordStatus = ((RECORDSTATUSEntry) serviceEvaluationCriterion.getLifecycleState()).getCode();
    serviceEvaluationCriterionDetails.dtls.versionNo = serviceEvaluationCriterion.getVersionNo();
    serviceEvaluationCriterionDetails.dtls.serviceEvaluationCriterionID = serviceEvaluationCriterion.getID();
    // canceledInd is set only for the CANCELLED state; any other state leaves it as the new struct
    // had it.
    if (((RECORDSTATUSEntry) serviceEvaluationCriterion.getLifecycleState()).equals(
      RECORDSTATUSEntry.CANCELLED)) {
      serviceEvaluationCriterionDetails.canceledInd = true;
    }
    return serviceEvaluationCriterionDetails;
  }

  /**
   * Set response score fields.
   * 
   * @param responseScore
   * 
   * @return the details of the response score
   */
  protected ResponseScoreDetails getResponseScoreFields(
    final ResponseScore responseScore) {

    ResponseScoreDetails responseScoreDetails = new ResponseScoreDetails();
    // Copies ID, owning criterion ID, response code, score and version, which are the fields
    // modifyResponseScore and deleteResponseScore later read back.
    responseScoreDetails.dtls.responseScoreID = responseScore.getID();
    responseScoreDetails.dtls.serviceEvaluationCriterionID = responseScore.getServiceEvaluationCriterion().getID();
    responseScoreDetails.dtls.response = responseScore.getResponse().getCode();
    responseScoreDetails.dtls.score = responseScore.getScore();
    responseScoreDetails.dtls.versionNo = responseScore.getVersionNo();
    responseScoreDetails.dtls.recordStatus = ((RECORDSTATUSEntry) responseScore.getLifecycleState()).getCode();
    // scoreCanceledInd is set only when the score's lifecycle state is CANCELLED; other states
    // leave the default of the new struct.
    if (((RECORDSTATUSEntry) responseScore.getLifecycleState()).equals(
      RECORDSTATUSEntry.CANCELLED)) {
      responseScoreDetails.scoreCanceledInd = true;
    }
    return responseScoreDetails;
  }

  /**
   * Set response score details.
   * 
   * @param responseScore
   * 
   * @param details
   */
  protected void setResponseScoreDetails(final ResponseScore responseScore,
    final ResponseScoreDetails details) {

    // The response code in the struct is turned into its SECRESPONSEVALUEEntry, so it must be a
    // code of that table.
    responseScore.setResponse(SECRESPONSEVALUEEntry.get(
      details.dtls.response));
    responseScore.setScore(details.dtls.score);
    // The criterion is loaded from the DAO on every call; when addResponseScore loops over rows
    // this means one load per row, each using that row's criterion ID.
    responseScore.setServiceEvaluationCriterion((serviceEvaluationCriterionDAO.get(
      details.dtls.serviceEvaluationCriterionID)));
  }
}
