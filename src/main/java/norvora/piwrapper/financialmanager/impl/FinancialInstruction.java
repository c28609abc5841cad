package norvora.piwrapper.financialmanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * A financial instruction: a payment or a liability issued to a participant.
 */
@ImplementedBy(FinancialInstructionImpl.class)
public interface FinancialInstruction extends StandardEntity, Insertable {

  /**
   * The date the instruction takes effect.
   *
   * @return the date the instruction takes effect
   */
  public Date getEffectiveDate();

  /**
   * The amount of the instruction.
   *
   * @return the amount of the instruction
   */
  public Money getAmount();

  /**
   * The participant the instruction is for.
   *
   * @return the participant the instruction is for
   */
  public long getConcernRoleID();

  /**
   * The type of instruction: a payment or a liability (code table FININSTRUCTIONTYPE).
   *
   * @return the type code
   */
  public String getTypeCode();

  /**
   * The status of the instruction (code table FININSTRUCTIONSTATUS).
   *
   * @return the status code
   */
  public String getStatusCode();

  /**
   * Sets the participant the instruction is for.
   *
   * @param concernRoleID the participant
   */
  public void setConcernRoleID(long concernRoleID);

  /**
   * Sets the date the instruction takes effect.
   *
   * @param effectiveDate the date
   */
  public void setEffectiveDate(Date effectiveDate);

  /**
   * Sets the amount of the instruction.
   *
   * @param amount the amount
   */
  public void setAmount(Money amount);

  /**
   * Sets the type of instruction.
   *
   * @param typeCode a code of FININSTRUCTIONTYPE
   */
  public void setTypeCode(String typeCode);

  /**
   * Sets the status of the instruction.
   *
   * @param statusCode a code of FININSTRUCTIONSTATUS
   */
  public void setStatusCode(String statusCode);
}
