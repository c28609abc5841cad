package norvora.core.impl;

import norvora.codetable.CASESTATUS;
import norvora.codetable.CASESTATUSSEARCH;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.struct.CaseHeaderConcernRoleDetails1;
import norvora.core.struct.CaseHeaderConcernRoleDetailsList1;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseReferenceConcernRoleNameProductName;
import norvora.core.struct.CasesByConcernRoleIDKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

/**
 * Reads and maintains cases as a whole: the cases of a participant, the names a case is known
 * by.
 */
public abstract class MaintainCase implements norvora.core.intf.MaintainCase {

  /**
   * Made by the factory only.
   */
  protected MaintainCase() {
  }

  /**
   * Lists the cases whose primary client is a concern role, with the product type of each
   * product delivery. Only cases that start within the dates given (each when not zero) are
   * listed; with the search status ACTIVE only cases that are not closed, with another search
   * status only cases of that status.
   *
   * @param key the concern role, the start dates and the search status (CASESTATUSSEARCH)
   * @return the cases, earliest first
   * @throws AppException when the cases cannot be read
   * @throws InformationalException when the cases cannot be read, with messages
   */
  public CaseHeaderConcernRoleDetailsList1 getCasesByConcernRoleID1(
    final CasesByConcernRoleIDKey key) throws AppException, InformationalException {

    final CaseHeaderConcernRoleDetailsList1 result = new CaseHeaderConcernRoleDetailsList1();
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = key.concernRoleID;
    for (final CaseHeaderDtls caseHeader : CaseHeaderFactory.newInstance()
      .searchByConcernRoleID(concernRoleKey).dtls) {
      // A zero date leaves that end of the range open. Both ends are inclusive: a case starting on
      // startDateFrom or on startDateTo is kept.
      if (!key.startDateFrom.isZero() && caseHeader.startDate.before(key.startDateFrom)) {
        continue;
      }
      if (!key.startDateTo.isZero() && caseHeader.startDate.after(key.startDateTo)) {
        continue;
      }
      // ACTIVE is a search value, not a case status. It keeps every case whose status is anything
      // but CLOSED.
      if (CASESTATUSSEARCH.ACTIVE.equals(key.statusCode)) {
        if (CASESTATUS.CLOSED.equals(caseHeader.statusCode)) {
          continue;
        }
      } else if (!key.statusCode.isEmpty() && !key.statusCode.equals(caseHeader.statusCode)) {
        continue;
      }
      final CaseHeaderConcernRoleDetails1 details = new CaseHeaderConcernRoleDetails1();
      details.caseID = caseHeader.caseID;
      details.startDate = caseHeader.startDate;
      final ProductDeliveryKey deliveryKey = new ProductDeliveryKey();
      deliveryKey.caseID = caseHeader.caseID;
      // A case with no product delivery is still listed, with productType left unset.
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final ProductDeliveryDtls delivery = ProductDeliveryFactory.newInstance().read(notFound,
        deliveryKey);
      if (!notFound.isNotFound()) {
        details.productType = delivery.productType;
      }
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Reads the names a case is known by: its reference, the name of its primary client and the
   * name of its product (for a product delivery).
   *
   * @param key the case
   * @return the names
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  public CaseReferenceConcernRoleNameProductName
    readCaseReferenceConcernRoleNameProductNameByCaseID(final CaseIDKey key)
      throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    // This throws when the case does not exist, before any other record is read.
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final CaseReferenceConcernRoleNameProductName result =
      new CaseReferenceConcernRoleNameProductName();
    result.caseReference = caseHeader.caseReference;
    // A zero concernRoleID means the case has no primary client, so the name is left unset rather
    // than read.
    if (caseHeader.concernRoleID != 0L) {
      final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
      concernRoleKey.concernRoleID = caseHeader.concernRoleID;
      result.concernRoleName = ConcernRoleFactory.newInstance().read(concernRoleKey)
        .concernRoleName;
    }
    final ProductDeliveryKey deliveryKey = new ProductDeliveryKey();
    deliveryKey.caseID = key.caseID;
    // A case that is not a product delivery gets no product name, and no error is raised.
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ProductDeliveryDtls delivery = ProductDeliveryFactory.newInstance().read(notFound,
      deliveryKey);
    if (!notFound.isNotFound()) {
      final ProductKey productKey = new ProductKey();
      productKey.productID = delivery.productID;
      final String name = ProductFactory.newInstance().read(productKey).name;
      // The product's name is a PRODUCTNAME code. Its description is shown when the table has one;
      // otherwise the code itself is returned. For example, a code with no description comes back
      // unchanged.
      final String description = CodeTable.getOneItem("PRODUCTNAME", name);
      result.productName = description == null || description.isEmpty() ? name : description;
    }
    return result;
  }
}
