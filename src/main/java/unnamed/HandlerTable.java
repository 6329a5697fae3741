/*
 * Table of twelve step handlers, each built with a reference back to this table, plus a large set
 * of public int fields. The int fields have no initializer, so each starts at zero, and nothing in
 * this class reads or writes them afterward. The constructor's kind argument picks either the
 * alternate handler array or the basic one. Both arrays keep the same slot layout: edge handlers
 * at indices 0 and 8, and middle handlers at indices 9 and 10, built with arguments 1 and then 0.
 */
package unnamed;

public final class HandlerTable {
   /**
    * The element type depends on kind: AltStepHandler for kind 1, otherwise StepHandler. Code that
    * indexes the array must expect the matching type, and the length is twelve either way.
    */
   public final Object[] handlers;

   /**
    * Fields upA0 through upJ2 come in triples with suffixes 0, 1 and 2.
    */
   public int upA0;
   public int upA1;
   public int upA2;
   public int upB0;
   public int upB1;
   public int upB2;
   public int upC0;
   public int upC1;
   public int upC2;
   public int upD0;
   public int upD1;
   public int upD2;
   public int upE0;
   public int upE1;
   public int upE2;
   public int upF0;
   public int upF1;
   public int upF2;
   public int upG0;
   public int upG1;
   public int upG2;
   public int upH0;
   public int upH1;
   public int upH2;
   public int upI0;
   public int upI1;
   public int upI2;
   public int upJ0;
   public int upJ1;
   public int upJ2;
   /**
    * From upK onward the numbered fields come only in pairs with suffixes 0 and 1.
    */
   public int upK0;
   public int upK1;
   public int upL0;
   public int upL1;
   public int upM0;
   public int upM1;
   public int upN0;
   public int upN1;
   public int upO0;
   public int upO1;
   public int upP0;
   public int upP1;
   public int upQ0;
   public int upQ1;
   public int upR0;
   public int upR1;
   public int upS0;
   public int upS1;
   public int upT0;
   public int upT1;
   public int upU0;
   public int upU1;
   public int upV0;
   public int upV1;
   public int upW0;
   public int upW1;
   public int upX0;
   public int upX1;
   public int upY0;
   public int upY1;
   public int upZ0;
   public int upZ1;
   /**
    * Each lower-case letter has a plain field followed by suffixes 0, 1 and 2, for A through Z.
    */
   public int lowA;
   public int lowA0;
   public int lowA1;
   public int lowA2;
   public int lowB;
   public int lowB0;
   public int lowB1;
   public int lowB2;
   public int lowC;
   public int lowC0;
   public int lowC1;
   public int lowC2;
   public int lowD;
   public int lowD0;
   public int lowD1;
   public int lowD2;
   public int lowE;
   public int lowE0;
   public int lowE1;
   public int lowE2;
   public int lowF;
   public int lowF0;
   public int lowF1;
   public int lowF2;
   public int lowG;
   public int lowG0;
   public int lowG1;
   public int lowG2;
   public int lowH;
   public int lowH0;
   public int lowH1;
   public int lowH2;
   public int lowI;
   public int lowI0;
   public int lowI1;
   public int lowI2;
   public int lowJ;
   public int lowJ0;
   public int lowJ1;
   public int lowJ2;
   public int lowK;
   public int lowK0;
   public int lowK1;
   public int lowK2;
   public int lowL;
   public int lowL0;
   public int lowL1;
   public int lowL2;
   public int lowM;
   public int lowM0;
   public int lowM1;
   public int lowM2;
   public int lowN;
   public int lowN0;
   public int lowN1;
   public int lowN2;
   public int lowO;
   public int lowO0;
   public int lowO1;
   public int lowO2;
   public int lowP;
   public int lowP0;
   public int lowP1;
   public int lowP2;
   public int lowQ;
   public int lowQ0;
   public int lowQ1;
   public int lowQ2;
   public int lowR;
   public int lowR0;
   public int lowR1;
   public int lowR2;
   public int lowS;
   public int lowS0;
   public int lowS1;
   public int lowS2;
   public int lowT;
   public int lowT0;
   public int lowT1;
   public int lowT2;
   public int lowU;
   public int lowU0;
   public int lowU1;
   public int lowU2;
   public int lowV;
   public int lowV0;
   public int lowV1;
   public int lowV2;
   public int lowW;
   public int lowW0;
   public int lowW1;
   public int lowW2;
   public int lowX;
   public int lowX0;
   public int lowX1;
   public int lowX2;
   public int lowY;
   public int lowY0;
   public int lowY1;
   public int lowY2;
   public int lowZ;
   public int lowZ0;
   public int lowZ1;
   public int lowZ2;
   /**
    * Plain upper-case fields, one for each letter from A to Z.
    */
   public int upA;
   public int upB;
   public int upC;
   public int upD;
   public int upE;
   public int upF;
   public int upG;
   public int upH;
   public int upI;
   public int upJ;
   public int upK;
   public int upL;
   public int upM;
   public int upN;
   public int upO;
   public int upP;
   public int upQ;
   public int upR;
   public int upS;
   public int upT;
   public int upU;
   public int upV;
   public int upW;
   public int upX;
   public int upY;
   public int upZ;

   // kind 1 selects the alternate handler set, any other value the basic one
   public HandlerTable(int kind) {
      switch (kind) {
         case 1:
            // Each handler receives this table while handlers is still unassigned, because the
            // array is built before the field is set.
            handlers = new AltStepHandler[]{new AltEdgeStepHandler(this, 0), new AltSecondStepHandler(12, this),
                  new AltThirdStepHandler(6, this), new AltFourthStepHandler(10, this),
                  new AltFifthStepHandler(12, this), new AltSixthStepHandler(7, this),
                  new AltSeventhStepHandler(9, this), new AltEighthStepHandler(6, this),
                  new AltEdgeStepHandler(this, 1), new AltMiddleStepHandler(this, 1),
                  new AltMiddleStepHandler(this, 0), new AltTwelfthStepHandler(13, this)};
            return;
         default:
            // Slot 6 holds a MultiTypeHolder2, which is also built with this table like the other
            // handlers.
            handlers = new StepHandler[]{new EdgeStepHandler(this, 0), new SecondStepHandler(this),
                  new ThirdStepHandler(20, this), new FourthStepHandler(this), new FifthStepHandler(24, this),
                  new SixthStepHandler(22, this), new MultiTypeHolder2(22, this), new EighthStepHandler(21, this),
                  new EdgeStepHandler(this, 1), new MiddleStepHandler(this, 1), new MiddleStepHandler(this, 0),
                  new TwelfthStepHandler(25, this)};
            return;
      }
   }
}
