/*
 * Wires a set of component objects into a HummerContext, then hands it a JavaScript source string
 * that defines the script-side classes which call into native code. The single entry point,
 * register, creates one instance of each component class and passes each to context.use. It then
 * passes SCRIPT together with the name hummerx.js. Every JS class in SCRIPT extends Base, gives
 * its own name to the super constructor, and forwards each method or setter to invoke with that
 * same class name, an object ID and a method name. Components are handed over before the script.
 */
package com.didi.hummer.hundredsixtyxwbmot;

import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.hundredsixtyappvycg;
import com.didi.hummerx.comp.hundredsixtyedkvmqyh;
import com.didi.hummerx.comp.hundredsixtyemjeq;
import com.didi.hummerx.comp.hundredsixtygeeidq;
import com.didi.hummerx.comp.hundredsixtyijuwu;
import com.didi.hummerx.comp.hundredsixtykflsqifj;
import com.didi.hummerx.comp.hundredsixtyommcambl;
import com.didi.hummerx.comp.hundredsixtyrueuhvl;
import com.didi.hummerx.comp.hundredsixtyvjwdvzwlo;

/**
 * Has no instance fields and no constructor logic, and all it offers is static, so callers use it
 * as HummerModules.register(context) without creating an object.
 */
public class HummerModules {

    /**
     * context must not be null, because the first use call dereferences it and would throw a
     * NullPointerException before anything is registered. Every call builds fresh instances of all
     * fourteen component classes. Calling it twice on the same context therefore hands that
     * context a second set of objects, and what use does with such repeats is up to HummerContext.
     * The script is given last, after every component.
     */
    public static void register(HummerContext context) {
        // 注册所有的Module
        context.use(new hundredsixtyrueuhvl());
        // The components are passed one at a time in this fixed sequence. Reordering these lines
        // changes only the order in which the context receives them, not which objects it gets.
        context.use(new hundredsixtyijuwu());
        // This entry and several later ones are written with their full package name because they
        // are not among the imports above. The one here shares its simple name with the last
        // segment of this file's own package.
        context.use(new com.didi.hummerx.comp.hundredsixtyxwbmot());
        context.use(new hundredsixtyommcambl());
        context.use(new hundredsixtyedkvmqyh());
        context.use(new hundredsixtyemjeq());
        context.use(new hundredsixtyvjwdvzwlo());
        context.use(new hundredsixtyappvycg());
        context.use(new com.didi.hummerx.comp.hundredsixtyljdtarwzb_2());
        context.use(new com.didi.hummerx.comp.hundredsixtymwdmxjva());
        context.use(new hundredsixtygeeidq());
        context.use(new com.didi.hummerx.comp.hundredsixtyrwjiv_2());
        context.use(new com.didi.hummerx.comp.hundredsixtyzgjwk());
        // This is the last component registered. The script line below runs only after this call
        // returns, so each component has already been passed to the context when the JS classes
        // are loaded.
        context.use(new hundredsixtykflsqifj());
        
        // 加载JS脚本
        context.use(SCRIPT, "hummerx.js");
    }

    /**
     * Inside the script, instance methods send this.objID while static methods send 0. Only
     * Cache.getDiskCacheSize, Apollo.isApolloAllowed and Apollo.readApolloParam return invoke's
     * result; the other methods give undefined. Setters store the raw value in an underscore field
     * before transSingleArg, and getters read only that field: after wheel.selectedPosition = 3
     * the getter yields 3 without asking native code. PhotoViewer.setClickListener invokes
     * 'setClickEvent', so the JS and native names differ there. Each class is also assigned onto
     * __GLOBAL__ under its own name. Base, invoke, transArgs, transSingleArg and __GLOBAL__ must
     * exist when the script runs.
     */
    public static final String SCRIPT = "var ImagePicker = class ImagePicker extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('ImagePicker', ...args);\n" +
        "    }\n" +
        "    set maxSize(arg) {\n" +
        "        this._maxSize = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('ImagePicker', this.objID, 'setMaxSize', arg);\n" +
        "    }\n" +
        "    get maxSize() {\n" +
        "        return this._maxSize;\n" +
        "    }\n" +
        "    pickImage(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('ImagePicker', this.objID, 'pickImage', ...args);\n" +
        "    }\n" +
        "    takePhoto(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('ImagePicker', this.objID, 'takePhoto', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.ImagePicker = ImagePicker;\n" +
        "var Phone = class Phone extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Phone', ...args);\n" +
        "    }\n" +
        "    call(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Phone', this.objID, 'call', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Phone = Phone;\n" +
        "var Cache = class Cache extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Cache', ...args);\n" +
        "    }\n" +
        "    static getDiskCacheSize(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Cache', 0, 'getDiskCacheSize', ...args);\n" +
        "    }\n" +
        "    static cleanDiskCache(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Cache', 0, 'cleanDiskCache', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Cache = Cache;\n" +
        "var UniPay = class UniPay extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('UniPay', ...args);\n" +
        "    }\n" +
        "    openUniPay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'openUniPay', ...args);\n" +
        "    }\n" +
        "    openUniPrepay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'openUniPrepay', ...args);\n" +
        "    }\n" +
        "    closePay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'closePay', ...args);\n" +
        "    }\n" +
        "    closePrePay(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('UniPay', this.objID, 'closePrePay', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.UniPay = UniPay;\n" +
        "var KopHttpClient = class KopHttpClient extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('KopHttpClient', ...args);\n" +
        "    }\n" +
        "    static post(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'post', ...args);\n" +
        "    }\n" +
        "    static download(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'download', ...args);\n" +
        "    }\n" +
        "    static upload(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('KopHttpClient', 0, 'upload', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.KopHttpClient = KopHttpClient;\n" +
        "var WheelView = class WheelView extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('WheelView', ...args);\n" +
        "    }\n" +
        "    set data(arg) {\n" +
        "        this._data = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('WheelView', this.objID, 'setData', arg);\n" +
        "    }\n" +
        "    get data() {\n" +
        "        return this._data;\n" +
        "    }\n" +
        "    set selectedPosition(arg) {\n" +
        "        this._selectedPosition = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('WheelView', this.objID, 'setSelectedPosition', arg);\n" +
        "    }\n" +
        "    get selectedPosition() {\n" +
        "        return this._selectedPosition;\n" +
        "    }\n" +
        "    setOnItemSelectedListener(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('WheelView', this.objID, 'setOnItemSelectedListener', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.WheelView = WheelView;\n" +
        "var Logger = class Logger extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Logger', ...args);\n" +
        "    }\n" +
        "    static log(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Logger', 0, 'log', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Logger = Logger;\n" +
        "var PhotoViewer = class PhotoViewer extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('PhotoViewer', ...args);\n" +
        "    }\n" +
        "    set src(arg) {\n" +
        "        this._src = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('PhotoViewer', this.objID, 'setSrc', arg);\n" +
        "    }\n" +
        "    get src() {\n" +
        "        return this._src;\n" +
        "    }\n" +
        "    show(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'show', ...args);\n" +
        "    }\n" +
        "    hide(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'hide', ...args);\n" +
        "    }\n" +
        "    setClickListener(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('PhotoViewer', this.objID, 'setClickEvent', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.PhotoViewer = PhotoViewer;\n" +
        "var Banner = class Banner extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Banner', ...args);\n" +
        "    }\n" +
        "    set data(arg) {\n" +
        "        this._data = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('Banner', this.objID, 'setData', arg);\n" +
        "    }\n" +
        "    get data() {\n" +
        "        return this._data;\n" +
        "    }\n" +
        "    setCurrentItem(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'setCurrentItem', ...args);\n" +
        "    }\n" +
        "    onPageChange(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageChange', ...args);\n" +
        "    }\n" +
        "    onPageScroll(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageScroll', ...args);\n" +
        "    }\n" +
        "    onPageScrollStateChange(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onPageScrollStateChange', ...args);\n" +
        "    }\n" +
        "    onItemClick(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onItemClick', ...args);\n" +
        "    }\n" +
        "    onItemView(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Banner', this.objID, 'onItemView', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Banner = Banner;\n" +
        "var BottomSheetDialog = class BottomSheetDialog extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('BottomSheetDialog', ...args);\n" +
        "    }\n" +
        "    set contentView(arg) {\n" +
        "        this._contentView = arg;\n" +
        "        arg = transSingleArg(arg);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'setContentView', arg);\n" +
        "    }\n" +
        "    get contentView() {\n" +
        "        return this._contentView;\n" +
        "    }\n" +
        "    setContentHeight(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'setContentHeight', ...args);\n" +
        "    }\n" +
        "    show(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'show', ...args);\n" +
        "    }\n" +
        "    dismiss(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('BottomSheetDialog', this.objID, 'dismiss', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.BottomSheetDialog = BottomSheetDialog;\n" +
        "var Omega = class Omega extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Omega', ...args);\n" +
        "    }\n" +
        "    static trackEvent(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Omega', 0, 'trackEvent', ...args);\n" +
        "    }\n" +
        "    static trackError(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Omega', 0, 'trackError', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Omega = Omega;\n" +
        "var Apollo = class Apollo extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Apollo', ...args);\n" +
        "    }\n" +
        "    static isApolloAllowed(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Apollo', 0, 'isApolloAllowed', ...args);\n" +
        "    }\n" +
        "    static readApolloParam(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        return invoke('Apollo', 0, 'readApolloParam', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Apollo = Apollo;\n" +
        "var Cleaner = class Cleaner extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('Cleaner', ...args);\n" +
        "    }\n" +
        "    static cleanAllAppData(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('Cleaner', 0, 'cleanAllAppData', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.Cleaner = Cleaner;\n" +
        "var HttpClient = class HttpClient extends Base {\n" +
        "    constructor(...args) {\n" +
        "        super('HttpClient', ...args);\n" +
        "    }\n" +
        "    static get(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'get', ...args);\n" +
        "    }\n" +
        "    static post(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'post', ...args);\n" +
        "    }\n" +
        "    static download(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'download', ...args);\n" +
        "    }\n" +
        "    static upload(...args) {\n" +
        "        let stash = args;\n" +
        "        args = transArgs(...args);\n" +
        "        invoke('HttpClient', 0, 'upload', ...args);\n" +
        "    }\n" +
        "}\n" +
        "__GLOBAL__.HttpClient = HttpClient;\n";

}
