package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.cpm.facade.struct.CancelHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.CreateHomeStudyHomeVisitDetails;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDetails;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDetailsList;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtls;
import norvora.cpm.facade.struct.HomeStudyHomeVisitDtlsList;
import norvora.cpm.facade.struct.HomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.HomeStudyHomeVisitSearchByHomeStudyKey;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.sl.entity.fact.HomeStudyHomeVisitFactory;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the home visits made for a home study: recording, changing, viewing,
 * cancelling and listing them, and naming the user who made a visit.
 */
public abstract class HomeStudyHomeVisit extends
  norvora.cpm.facade.base.HomeStudyHomeVisit {

  /**
   * Reads the home studies the visits belong to.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Fills the injected fields.
   */
  public HomeStudyHomeVisit() {

    // Every method here uses homeStudyDAO, so this must run before any of them is called.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the home visits of a home study that are not cancelled, latest first, with the
   * context description of the home study.
   *
   * @param key contains the home study ID.
   * @return the home visits of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyHomeVisitDtlsList listByHomeStudy(
    final HomeStudyHomeVisitSearchByHomeStudyKey key) throws AppException,
    InformationalException {

    final HomeStudyHomeVisitDtlsList result = new HomeStudyHomeVisitDtlsList();

    // Cancelled visits are left out and the rest come latest first; see activeVisits.
    for (final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls : activeVisits(key)) {
      result.HomeStudyHomeVisitDtlsList.dtls.addRef(dtls);
    }
    // Set even when the home study has no visits, so an empty list still has a description.
    result.contextDescription = HomeStudy.homeStudyContextDescription(
      key.searchByHomeStudyKey.homeStudyID);
    return result;
  }

  /**
   * Records a home visit for a home study. The home study must exist; the visit is made by the
   * current user unless another user is named.
   *
   * @param details the details of the home visit.
   * @return the key of the home visit recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyHomeVisitKey createHomeStudyHomeVisit(
    final CreateHomeStudyHomeVisitDetails details) throws AppException,
    InformationalException {

    // An unknown home study fails here, before anything is written.
    homeStudyDAO.get(details.createHomeStudyHomeVisitDetails.homeStudyID);

    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();

    // Fields set after the assign overwrite what the caller sent for them.
    dtls.assign(details.createHomeStudyHomeVisitDetails);
    // Reset after the assign so that any ID the caller sent is not used for the new row.
    dtls.homeStudyHomeVisitID = 0L;
    dtls.recordStatus = RECORDSTATUS.NORMAL;
    // An empty conductedBy, blank or null, means the visit was made by the user recording it.
    if (StringHelper.isEmpty(dtls.conductedBy)) {
      dtls.conductedBy = TransactionInfo.getProgramUser();
    }
    HomeStudyHomeVisitFactory.newInstance().insert(dtls);

    final HomeStudyHomeVisitKey key = new HomeStudyHomeVisitKey();

    key.homeStudyHomeVisitKey.homeStudyHomeVisitID = dtls.homeStudyHomeVisitID;
    return key;
  }

  /**
   * Reads a home visit, with the provider of its home study and the context description of
   * the home study.
   *
   * @param key the key of the home visit.
   * @return the details of the home visit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyHomeVisitDtls viewHomeStudyHomeVisit(
    final HomeStudyHomeVisitKey key) throws AppException, InformationalException {

    final HomeStudyHomeVisitDtls details = new HomeStudyHomeVisitDtls();

    details.homeStudyHomeVisitDtls = HomeStudyHomeVisitFactory.newInstance().read(
      key.homeStudyHomeVisitKey);

    // The home study is read to add its provider, which the visit row does not hold.
    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      details.homeStudyHomeVisitDtls.homeStudyID);

    details.providerConcernRoleID = homeStudy.getProvider().getID();
    details.contextDescription = HomeStudy.homeStudyContextDescription(homeStudy.getID());
    return details;
  }

  /**
   * Changes the details of a home visit; the home study it belongs to and its record status
   * stay as they are.
   *
   * @param details the new details of the home visit, with the version number read.
   * @return the key of the home visit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyHomeVisitKey modifyHomeStudyHomeVisit(
    final HomeStudyHomeVisitDtls details) throws AppException,
    InformationalException {

    final HomeStudyHomeVisitKey key = new HomeStudyHomeVisitKey();

    key.homeStudyHomeVisitKey.homeStudyHomeVisitID = details.homeStudyHomeVisitDtls.homeStudyHomeVisitID;

    final norvora.cpm.sl.entity.intf.HomeStudyHomeVisit entity = HomeStudyHomeVisitFactory.newInstance();
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls stored = entity.read(
      key.homeStudyHomeVisitKey);
    // A fresh row built from the caller's details; only the fields below are taken from the stored
    // row.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls();

    dtls.assign(details.homeStudyHomeVisitDtls);
    dtls.homeStudyHomeVisitID = stored.homeStudyHomeVisitID;
    // A visit cannot be moved to another home study by a modify.
    dtls.homeStudyID = stored.homeStudyID;
    // A modify never changes the status, so a cancelled visit stays cancelled and only delete
    // cancels one.
    dtls.recordStatus = stored.recordStatus;
    // An empty conductedBy keeps the stored user rather than clearing it or switching to the
    // current user.
    if (StringHelper.isEmpty(dtls.conductedBy)) {
      dtls.conductedBy = stored.conductedBy;
    }
    entity.modify(key.homeStudyHomeVisitKey, dtls);
    return key;
  }

  /**
   * Deletes a home visit by marking it cancelled, when the version number given is the one
   * stored.
   *
   * @param key the key of the home visit and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteHomeStudyHomeVisit(final CancelHomeStudyHomeVisitKey key)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey entityKey = new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey();

    entityKey.homeStudyHomeVisitID = key.homeStudyHomeVisitID;

    final norvora.cpm.sl.entity.intf.HomeStudyHomeVisit entity = HomeStudyHomeVisitFactory.newInstance();
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls = entity.read(
      entityKey);

    // Cancelling is a status change: the row stays stored and activeVisits skips it.
    dtls.recordStatus = RECORDSTATUS.CANCELLED;
    // The caller's version number replaces the one just read, so the check is against the version
    // the caller saw.
    dtls.versionNo = key.versionNo;
    entity.modify(entityKey, dtls);
  }

  /**
   * Lists the home visits of a home study that are not cancelled, latest first, with the full
   * name of the user who made each visit and the provider of the home study.
   *
   * @param key contains the home study ID.
   * @return the home visits of the home study.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public HomeStudyHomeVisitDetailsList listHomeStudyHomeVisits(
    final HomeStudyHomeVisitSearchByHomeStudyKey key) throws AppException,
    InformationalException {

    // Read once for all rows: every visit of a home study shares its provider.
    final norvora.homestudy.impl.HomeStudy homeStudy = homeStudyDAO.get(
      key.searchByHomeStudyKey.homeStudyID);
    final long providerConcernRoleID = homeStudy.getProvider().getID();
    final HomeStudyHomeVisitDetailsList result = new HomeStudyHomeVisitDetailsList();

    for (final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls : activeVisits(key)) {
      final HomeStudyHomeVisitDetails details = new HomeStudyHomeVisitDetails();

      details.homeStudyHomeVisitDetails.assign(dtls);
      details.providerConcernRoleID = providerConcernRoleID;
      // One user lookup per visit listed.
      details.conductedByFullName = HomeStudy.userNameDetails(dtls.conductedBy).fullName;
      result.homeSudyHomeVisitDetailsList.addRef(details);
    }
    return result;
  }

  /**
   * Retrieves the user name details of the user who made a home visit.
   *
   * @param key the key of the home visit.
   * @return the user name details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UserNameDetails getHomeStudyHomeVisitConductedByUser(
    final HomeStudyHomeVisitKey key) throws AppException, InformationalException {

    return HomeStudy.userNameDetails(HomeStudyHomeVisitFactory.newInstance().read(
      key.homeStudyHomeVisitKey).conductedBy);
  }

  /**
   * The home visits of a home study that are not cancelled, latest visit first.
   *
   * @param key contains the home study ID.
   * @return the home visits.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls> activeVisits(
    final HomeStudyHomeVisitSearchByHomeStudyKey key) throws AppException,
    InformationalException {

    final List<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls> visits = new ArrayList<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls>();

    for (final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls dtls : HomeStudyHomeVisitFactory.newInstance().searchByHomeStudy(
      key.searchByHomeStudyKey).dtls) {
      // Cancelled visits stay stored and are filtered here. A home study with none left gives an
      // empty list.
      if (!RECORDSTATUS.CANCELLED.equals(dtls.recordStatus)) {
        visits.add(dtls);
      }
    }
    // Collections.sort is stable, so visits on the same date keep the order the search returned
    // them in.
    Collections.sort(visits,
      new Comparator<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls>() {
        @Override
        public int compare(
          final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls first,
          final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls second) {

          // Second compared to first gives descending order: for visits dated day 3 and day 5, the
          // day 5 visit comes first.
          return second.dateOfVisit.compareTo(first.dateOfVisit);
        }
      });
    return visits;
  }
}
