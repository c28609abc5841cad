package norvora.piwrapper.financialmanager.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * A financial instruction: a payment or a liability issued to a participant.
 */
@ImplementedBy(FinancialInstructionImpl.class)
public interface FinancialInstruction extends StandardEntity {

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
}
