package norvora.piwrapper.financialmanager.impl;

import norvora.piwrapper.entity.struct.FinancialInstructionDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * A financial instruction: a payment or a liability issued to a participant, a row of the
 * FinancialInstruction table.
 */
public class FinancialInstructionImpl extends SingleTableEntityImpl<FinancialInstructionDtls>
  implements FinancialInstruction {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected FinancialInstructionImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getEffectiveDate() {

    // Reads the field straight from the held details. It is zero until a row is loaded or the
    // field is set.
    return getDtls().effectiveDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getAmount() {

    return getDtls().amount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTypeCode() {

    return getDtls().typeCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStatusCode() {

    return getDtls().statusCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    // Only the held details change here. No check is made that the participant exists.
    getDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEffectiveDate(final Date effectiveDate) {

    getDtls().effectiveDate = effectiveDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAmount(final Money amount) {

    // Stores the amount as given. A null is kept and is not replaced by zero.
    getDtls().amount = amount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTypeCode(final String typeCode) {

    // No check is made here that the code belongs to FININSTRUCTIONTYPE. The string is stored as
    // given.
    getDtls().typeCode = typeCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatusCode(final String statusCode) {

    // No check is made here that the code belongs to FININSTRUCTIONSTATUS, or that the change
    // between statuses is allowed.
    getDtls().statusCode = statusCode;
  }
}
