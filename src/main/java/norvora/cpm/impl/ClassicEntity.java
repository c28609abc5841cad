package norvora.cpm.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Preserve the "Details" style of usage for Entity transactions
 *
 * @param <StandardDtls> the details struct type of the entity
 */
public abstract class ClassicEntity<StandardDtls> {

  /**
   * The details struct given at construction; insert and modify implementations work against it.
   */
  protected StandardDtls standardDtls;

  public ClassicEntity(StandardDtls standardDtls) {
    this.standardDtls = standardDtls;
  }

  /**
   * Returns the held struct itself, so changes made through it affect what insert or modify use.
   */
  protected StandardDtls getDtls() {
    return standardDtls;
  }

  public abstract void insert() throws AppException, InformationalException;

  public abstract void modify() throws AppException, InformationalException;

}
