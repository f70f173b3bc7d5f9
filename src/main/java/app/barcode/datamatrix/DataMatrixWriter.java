package app.barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 *
 */
public final class DataMatrixWriter implements Writer {

  /**
   * Null hints mean any shape and no size bounds.
   */
  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    // Contents must be non-null and non-empty.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is accepted. Width and height are only checked here: the output has one cell per module
    // and is not scaled to them.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    // Missing hint keys keep the defaults: FORCE_NONE and no minimum or maximum size.
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    // Each step needs the previous one. Encoding gives the codeword count, which picks the symbol,
    // and error correction and placement depend on that symbol.
    String bytes = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
    SymbolInfo symbolInfo =
        SymbolInfo.lookup(bytes.length(), shape, minSize, maxSize, true);
    String codewords = ErrorCorrection.encodeECC200(bytes, symbolInfo);
    DefaultPlacement placement = new DefaultPlacement(codewords,
        symbolInfo.getSymbolDataWidth(),
        symbolInfo.getSymbolDataHeight());
    // Runs before buildMatrix, which reads the placement's cells.
    placement.place();
    
    return buildMatrix(placement, symbolInfo);
  }

  /**
   * Inserts edge lines around each block of data. Every symbolInfo.matrixHeight data rows get an alternating
   * row before and a solid row after. Every symbolInfo.matrixWidth data columns get a solid column before
   * and an alternating column after. With matrixWidth 8 and a width of 16, a data row becomes 1+8+1+1+8+1 =
   * 20 cells.
   */
  private static BitMatrix buildMatrix(DefaultPlacement placement,
                                       SymbolInfo symbolInfo) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    // matrixY moves separately from y because edge rows are inserted between data rows.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          // Even positions are set, so the alternating row starts with a set cell.
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // The right edge alternates by data row and is set on even y.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }
    return toBitMatrix(matrix);
  }

  // Copies the set cells of the byte matrix into a cleared bit matrix of the same size.
  private static BitMatrix toBitMatrix(ByteMatrix input) {
    int width = input.getWidth();
    int height = input.getHeight();
    BitMatrix output = new BitMatrix(width, height);
    output.clear();
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // Zero is white in the byte matrix
        if (input.get(x, y) == 1) {
          output.set(x, y);
        }
      }
    }
    return output;
  }

}
