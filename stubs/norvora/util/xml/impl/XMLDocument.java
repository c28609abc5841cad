// Stand-in for the platform, written for this project: an XML document of print data.
package norvora.util.xml.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * An XML document of data to print. Made on an encoding alone it collects structs
 * ({@link #add}) in memory, and {@link #toString} gives its XML. Made on a print stream it
 * writes a whole document there: {@link #open} writes the header, {@link #addFromXML} the data,
 * {@link #close} the end. A struct is written as an element named after its class, with an
 * element per field; a list field as one element per entry.
 */
public class XMLDocument {

  private final OutputStream out;

  private final Charset charset;

  private final StringBuilder data = new StringBuilder();

  /**
   * A document collected in memory.
   *
   * @param encoding the encoding named in the XML declaration
   */
  public XMLDocument(final String encoding) {

    this(new ByteArrayOutputStream(), encoding);
  }

  /**
   * A document written to a stream.
   *
   * @param stream the stream
   * @param encoding the encoding to write in
   */
  public XMLDocument(final OutputStream stream, final String encoding) {

    out = stream;
    charset = Charset.forName(encoding);
  }

  /**
   * Adds a struct.
   *
   * @param struct the struct
   */
  public void add(final Struct<?> struct) {

    element(data, struct.getClass().getSimpleName(), struct);
  }

  /**
   * Writes the document's header to the stream.
   *
   * @param userName the user the document is generated for
   * @param generatedDate when it was generated
   * @param versionNo the template version
   * @param comments comments
   */
  public void open(final String userName, final String generatedDate, final String versionNo,
    final String comments) {

    write("<?xml version=\"1.0\" encoding=\"" + charset.name() + "\"?>\n<DOCUMENT USER=\""
      + escape(userName) + "\" GENERATED=\"" + escape(generatedDate) + "\" VERSION=\""
      + escape(versionNo) + "\" COMMENTS=\"" + escape(comments) + "\">\n");
  }

  /**
   * Writes XML data to the stream (its XML declaration, if any, is left out).
   *
   * @param xml the XML
   */
  public void addFromXML(final String xml) {

    write(xml.replaceFirst("^\\s*<\\?xml[^>]*\\?>\\s*", "") + "\n");
  }

  /**
   * Writes the end of the document and flushes the stream.
   */
  public void close() {

    write("</DOCUMENT>\n");
    try {
      out.flush();
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The XML of the structs added: a {@code DATA} element holding them.
   */
  @Override
  public String toString() {

    return "<?xml version=\"1.0\" encoding=\"" + charset.name() + "\"?>\n<DATA>" + data
      + "</DATA>";
  }

  private void write(final String text) {

    try {
      out.write(text.getBytes(charset));
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void element(final StringBuilder xml, final String name, final Object value) {

    xml.append('<').append(name).append('>');
    if (value instanceof Struct) {
      for (final Field field : Struct.publicFields(value.getClass())) {
        try {
          final Object fieldValue = field.get(value);
          if (fieldValue instanceof ValueList) {
            for (final Object entry : (ValueList<?>) fieldValue) {
              element(xml, field.getName(), entry);
            }
          } else {
            element(xml, field.getName(), fieldValue);
          }
        } catch (final IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    } else if (value != null) {
      xml.append(escape(value.toString()));
    }
    xml.append("</").append(name).append('>');
  }

  private static String escape(final String text) {

    return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;")
      .replace(">", "&gt;").replace("\"", "&quot;");
  }
}
