package norvora.core.facade.intf;

import norvora.core.facade.struct.ListCodeDetails;
import norvora.core.facade.struct.ListSecurityIdentifierDetails;
import norvora.core.facade.struct.ReadCodeTableItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the system's administration data: code tables and security identifiers.
 */
@BizInterface(BizInterfaceType.FACADE)
public interface System {

  /**
   * Lists the items of a code table that are the children of a code (the items whose parent
   * is the code), each with its description.
   *
   * @param key the code table (name) and the parent code
   * @return the child items
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  ListCodeDetails listChildrenCodes(ReadCodeTableItemKey key)
    throws AppException, InformationalException;

  /**
   * Lists the security identifiers (the rights that pages and functions check): those the
   * setting {@value #kSecurityIdentifiersProperty} lists, as name and type.
   *
   * @return the security identifiers
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  ListSecurityIdentifierDetails listSecurityIdentifier()
    throws AppException, InformationalException;
}
