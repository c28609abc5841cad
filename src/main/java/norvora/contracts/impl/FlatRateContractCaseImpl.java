/*
 * Entity linking a contract version to a case, stored in one FlatRateContractCaseLinkDtls row. The
 * contract version is kept as an ID and resolved through the injected ContractVersionDAO when
 * read. The product delivery value is stored in, and looked up by, the row's caseID field.
 */
package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.intf.ProductDelivery;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.cpm.sl.struct.FlatRateContractCaseLinkDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class FlatRateContractCaseImpl
  extends
  SingleTableEntityImpl<FlatRateContractCaseLinkDtls>
  implements
  FlatRateContractCase {

  /**
   * Used only by getContractVersion to turn the stored ID back into an entity.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  protected FlatRateContractCaseImpl() {
  }

  @Override
  public ContractVersion getContractVersion() {
    final long id = getDtls().contractVersionID;
    // An ID of 0 means no version is linked, and null is returned without querying the DAO.
    return id == 0L ? null : contractVersionDAO.get(id);
  }

  @Override
  public void setContractVersion(ContractVersion contractVersion) {
    // A null argument throws NullPointerException here, because getID is called on it.
    getDtls().contractVersionID = contractVersion.getID();
  }

  @Override
  public void insert() throws InformationalException {
    super.insert();
  }

  @Override
  @Deprecated
  public void remove() throws InformationalException {
  }

  @Override
  public Long getProductDeliveryID()
    throws AppException, InformationalException {

    // Read the product delivery for the linked case
    ProductDelivery productDeliveryObj;
    ProductDeliveryKey productDeliveryKey;
    ProductDeliveryDtls productDeliveryDtls;

    productDeliveryObj = ProductDeliveryFactory.newInstance();

    productDeliveryKey = new ProductDeliveryKey();

    // The key's caseID is taken from this link row, so the read looks up the product delivery for
    // the linked case.
    productDeliveryKey.caseID = getDtls().caseID;

    productDeliveryDtls = productDeliveryObj.read(productDeliveryKey);

    // Returns the caseID field of the product delivery record that was read.
    return productDeliveryDtls.caseID;
  }

  public void setNewInstanceDefaults() {
  }

  public void mandatoryFieldValidation() {
  }

  public void crossFieldValidation() {
  }

  public void crossEntityValidation() {

  }

  @Override
  public void setProductDeliveryID(Long productDeliveryID) {
    // Stored in the caseID field, so the getter above reads back the product delivery for this
    // value.
    getDtls().caseID = productDeliveryID;
  }

}
