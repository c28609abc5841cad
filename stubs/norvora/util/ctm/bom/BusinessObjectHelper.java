// Stand-in for the platform, written for this project: writes business objects as XML and
// reads them back.
package norvora.util.ctm.bom;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Writes the rows of a business object as XML, and reads such a document back into the rows
 * that a {@link ReadAndUpsertBOM} upserts. The document is:
 *
 * <pre>{@code
 * <BusinessObject>
 *   <BusinessObjectHeader>
 *     <BusinessObjectType>Training</BusinessObjectType><BusinessObjectKey>5</BusinessObjectKey>
 *   </BusinessObjectHeader>
 *   (the dependency headers, as given)
 *   <BusinessObjectBody>
 *     <Entity name="Training" class="norvora.cpm.sl.entity.intf.Training">
 *       <Row dtls="norvora.cpm.sl.entity.struct.TrainingDtls">
 *         <Field name="trainingID">5</Field> ...
 *       </Row>
 *     </Entity>
 *   </BusinessObjectBody>
 * </BusinessObject>
 * } * </pre>
 */
public class BusinessObjectHelper {

  /** Element of one entity's rows. */
  public static final String kEntity = "Entity";

  /** Element of one row. */
  public static final String kRow = "Row";

  /** Element of one field. */
  public static final String kField = "Field";

  /**
   * Writes rows of an entity as an {@code Entity} element.
   *
   * @param rows the rows, details structs of the entity
   * @param entityName the entity name
   * @param className the entity's class name
   * @param document the document that makes the element
   * @return the element, not yet added to the document
   */
  public Element constructEntityXML(final List<?> rows, final String entityName,
    final String className, final Document document) {

    final Element entity = document.createElement(kEntity);
    entity.setAttribute("name", entityName);
    entity.setAttribute("class", className);
    for (final Object row : rows) {
      final Element rowElement = document.createElement(kRow);
      rowElement.setAttribute("dtls", row.getClass().getName());
      for (final Field field : Struct.publicFields(row.getClass())) {
        final Element fieldElement = document.createElement(kField);
        fieldElement.setAttribute("name", field.getName());
        try {
          fieldElement.setTextContent(text(field.get(row)));
        } catch (final IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
        rowElement.appendChild(fieldElement);
      }
      entity.appendChild(rowElement);
    }
    return entity;
  }

  /**
   * Puts together a business object's document: the header naming the object, the dependency
   * headers, and the body.
   *
   * @param document the document to fill
   * @param identifier the business object
   * @param dependencyHeaders the dependency header elements, or null
   * @param otherHeaders further header elements, or null
   * @param body the body element
   * @return the document
   */
  public Document constructBusinessObjectXML(final Document document,
    final BusinessObjectIdentifier identifier, final List<Element> dependencyHeaders,
    final List<Element> otherHeaders, final Element body) {

    final Element root = document.createElement("BusinessObject");
    final Element header = document.createElement("BusinessObjectHeader");
    final Element type = document.createElement("BusinessObjectType");
    type.setTextContent(identifier.getBusinessObjectType().get());
    final Element key = document.createElement("BusinessObjectKey");
    key.setTextContent(identifier.getBusinessObjectKey().get());
    header.appendChild(type);
    header.appendChild(key);
    root.appendChild(header);
    for (final List<Element> list : List.of(
      dependencyHeaders == null ? List.<Element>of() : dependencyHeaders,
      otherHeaders == null ? List.<Element>of() : otherHeaders)) {
      for (final Element element : list) {
        root.appendChild(element);
      }
    }
    root.appendChild(body);
    if (document.getDocumentElement() != null) {
      document.removeChild(document.getDocumentElement());
    }
    document.appendChild(root);
    return document;
  }

  /**
   * Reads a business object's document and upserts its rows through the module: for each row,
   * in document order, the module is offered every field through {@code setPrimaryKey} and is
   * then given the row through {@code upsertEntity}.
   *
   * @param document the document
   * @param module the module that upserts the rows
   * @throws AppException when the module fails
   * @throws InformationalException when the module reports errors
   */
  public void upsertDocument(final Document document, final ReadAndUpsertBOM module)
    throws AppException, InformationalException {

    final Map<String, Object> shared = new HashMap<>();
    final NodeList entities = document.getElementsByTagName(kEntity);
    for (int e = 0; e < entities.getLength(); e++) {
      final Element entity = (Element) entities.item(e);
      final String entityName = entity.getAttribute("name");
      for (final Element row : children(entity, kRow)) {
        final Object dtls = read(row);
        for (final Element field : children(row, kField)) {
          module.setPrimaryKey(field.getAttribute("name"), field.getTextContent(), entityName,
            shared);
        }
        module.upsertEntity(entityName, dtls, shared);
      }
    }
  }

  private static Object read(final Element row) {

    try {
      final Class<?> dtlsClass = Class.forName(row.getAttribute("dtls"));
      final Object dtls = dtlsClass.getDeclaredConstructor().newInstance();
      for (final Element fieldElement : children(row, kField)) {
        final Field field = dtlsClass.getField(fieldElement.getAttribute("name"));
        final Object value = value(field.getType(), fieldElement.getTextContent());
        if (value != null) {
          field.set(dtls, value);
        }
      }
      return dtls;
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot read a row of " + row.getAttribute("dtls"), e);
    }
  }

  private static List<Element> children(final Element parent, final String name) {

    final List<Element> result = new java.util.ArrayList<>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element && name.equals(node.getNodeName())) {
        result.add((Element) node);
      }
    }
    return result;
  }

  private static String text(final Object value) {

    if (value == null) {
      return "";
    }
    if (value instanceof DateTime) {
      final DateTime dateTime = (DateTime) value;
      return dateTime.isZero() ? "" : String.valueOf(dateTime.getMillis());
    }
    return value.toString();
  }

  /** The value of a field from its text; null for a field type that is not read back. */
  private static Object value(final Class<?> type, final String text) {

    if (type == String.class) {
      return text;
    } else if (type == long.class || type == Long.class) {
      return text.isEmpty() ? 0L : Long.valueOf(text);
    } else if (type == int.class || type == Integer.class) {
      return text.isEmpty() ? 0 : Integer.valueOf(text);
    } else if (type == short.class || type == Short.class) {
      return text.isEmpty() ? (short) 0 : Short.valueOf(text);
    } else if (type == double.class || type == Double.class) {
      return text.isEmpty() ? 0.0 : Double.valueOf(text);
    } else if (type == float.class || type == Float.class) {
      return text.isEmpty() ? 0.0f : Float.valueOf(text);
    } else if (type == boolean.class || type == Boolean.class) {
      return Boolean.valueOf(text);
    } else if (type == char.class || type == Character.class) {
      return text.isEmpty() ? ' ' : text.charAt(0);
    } else if (type == Date.class) {
      return Date.getDate(text);
    } else if (type == DateTime.class) {
      return text.isEmpty() ? DateTime.kZeroDateTime : new DateTime(Long.parseLong(text));
    } else if (type == Money.class) {
      return text.isEmpty() ? Money.kZeroMoney : new Money(text);
    }
    return null;
  }
}
