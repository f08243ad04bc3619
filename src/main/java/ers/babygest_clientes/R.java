package ers.babygest_clientes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int LoginFormContainer=0x7f070001;
    }
    public static final class string {
        public static final int action_gallery=0x7f060000;
        public static final int action_refresh=0x7f060001;
        public static final int action_settings=0x7f060002;
        public static final int action_sign_in_register=0x7f060003;
        public static final int almuerzo=0x7f060004;
        public static final int app_name=0x7f060005;
        public static final int biberones=0x7f060006;
        public static final int cansado=0x7f060007;
        public static final int comida=0x7f060008;
        public static final int como_he_dormido=0x7f060009;
        public static final int comohecomido=0x7f06000a;
        public static final int contento=0x7f06000b;
        public static final int crema=0x7f06000c;
        public static final int deposiciones=0x7f06000d;
        public static final int desayuno=0x7f06000e;
        public static final int error_field_required=0x7f06000f;
        public static final int error_incorrect_password=0x7f060010;
        public static final int error_invalid_password=0x7f060011;
        public static final int estadoanimico=0x7f060012;
        public static final int grupo=0x7f060013;
        public static final int hasta_las=0x7f060014;
        public static final int he_dormido_desde_las=0x7f060015;
        public static final int hello_world=0x7f060016;
        public static final int introduzca_su_pin=0x7f060017;
        public static final int loading_message=0x7f060018;
        public static final int login_progress_signing_in=0x7f060019;
        public static final int login_progress_signing_in_data=0x7f06001a;
        public static final int manyana=0x7f06001b;
        public static final int mediodia=0x7f06001c;
        public static final int mensaje_del_grupo=0x7f06001d;
        public static final int mensajes_privados=0x7f06001e;
        public static final int merienda=0x7f06001f;
        public static final int nada=0x7f060020;
        public static final int nada0=0x7f060021;
        public static final int ningun_mensaje=0x7f060022;
        public static final int ningun_mensaje1=0x7f060023;
        public static final int no=0x7f060024;
        public static final int no_he_dormido=0x7f060025;
        public static final int no_he_dormido1=0x7f060026;
        public static final int no_he_dormido2=0x7f060027;
        public static final int panyales=0x7f060028;
        public static final int pin_incorrecto=0x7f060029;
        public static final int por_el_mediodia=0x7f06002a;
        public static final int por_la_manyana=0x7f06002b;
        public static final int por_la_tarde=0x7f06002c;
        public static final int primeratoma=0x7f06002d;
        public static final int prompt_password=0x7f06002e;
        public static final int que_necesito_traer=0x7f06002f;
        public static final int segundatoma=0x7f060030;
        public static final int si=0x7f060031;
        public static final int tarde=0x7f060032;
        public static final int terceratoma=0x7f060033;
        public static final int title_activity_detalle_ninyo=0x7f060034;
        public static final int title_activity_list_row_ninyo=0x7f060035;
        public static final int title_activity_loading=0x7f060036;
        public static final int titulo_login=0x7f060037;
        public static final int toallitas=0x7f060038;
    }
    public static final class menu {
        public static final int detalle_ninyo=0x7f080000;
        public static final int menu_foto_list=0x7f080001;
    }
    public static final class layout {
        public static final int activity_detalle_ninyo=0x7f030000;
        public static final int activity_gallery=0x7f030001;
        public static final int activity_list_row_ninyo_data=0x7f030002;
        public static final int activity_list_row_ninyo_diario=0x7f030003;
        public static final int item_list_photos=0x7f030004;
        public static final int list_container=0x7f030005;
        public static final int login_activity=0x7f030006;
    }
    public static final class id {
        public static final int ManyanaSuenyoTextView=0x7f090016;
        public static final int MedioDiaSuenyoTextView=0x7f090017;
        public static final int TardeSuenyoTextView=0x7f090018;
        public static final int action_gallery=0x7f090039;
        public static final int action_refresh=0x7f09003a;
        public static final int almuerzo=0x7f09000b;
        public static final int bannerImageView=0x7f090030;
        public static final int biberonLayout=0x7f09000c;
        public static final int bigFoto=0x7f090026;
        public static final int cabeceraLayout=0x7f090000;
        public static final int cansado=0x7f090014;
        public static final int comida=0x7f090009;
        public static final int comidaDetalleLayout=0x7f090007;
        public static final int comidaLayout=0x7f090006;
        public static final int contento=0x7f090013;
        public static final int datosLayout=0x7f090003;
        public static final int deposicionesDetalleLayout=0x7f09001a;
        public static final int deposicionesLayout=0x7f090019;
        public static final int deposicionesMañanaTextView=0x7f09001b;
        public static final int deposicionesMedioDiaTextView=0x7f09001c;
        public static final int deposicionesTardeTextView=0x7f09001d;
        public static final int desayuno=0x7f090008;
        public static final int dormirLayout=0x7f090015;
        public static final int estadoDetalleLayout=0x7f090012;
        public static final int estadoLayout=0x7f090011;
        public static final int fecha=0x7f090028;
        public static final int fechaDiarioTextView=0x7f090004;
        public static final int fechaTextView=0x7f09002b;
        public static final int fotoLayout=0x7f090001;
        public static final int gridList=0x7f090027;
        public static final int grupoDiarioTextView=0x7f090005;
        public static final int horaMensajeGrupoTextView=0x7f090025;
        public static final int horaMensajePrivadoTextView=0x7f090022;
        public static final int imageView2=0x7f090038;
        public static final int imageView3=0x7f090034;
        public static final int ivInfo=0x7f090035;
        public static final int list=0x7f09002f;
        public static final int login_form=0x7f090033;
        public static final int login_status=0x7f090031;
        public static final int login_status_message=0x7f090032;
        public static final int mensajesGrupoLayout=0x7f090023;
        public static final int mensajesPrivadosLayout=0x7f090020;
        public static final int merienda=0x7f09000a;
        public static final int necesitoTraerTextView=0x7f09001f;
        public static final int ninyoFotoView=0x7f090002;
        public static final int ninyoNombreCompletoTextView=0x7f090029;
        public static final int ninyoSexoImageView=0x7f09002a;
        public static final int noDataMessageTextView=0x7f09002e;
        public static final int photo=0x7f09002c;
        public static final int pinPassword=0x7f090036;
        public static final int primeratDetalleLayout=0x7f09000d;
        public static final int primeratoma=0x7f09000e;
        public static final int segundatoma=0x7f09000f;
        public static final int sign_in_button=0x7f090037;
        public static final int terceratoma=0x7f090010;
        public static final int textoMensajeGrupoTextView=0x7f090024;
        public static final int textoMensajePrivadoTextView=0x7f090021;
        public static final int titulo=0x7f09002d;
        public static final int traerLayout=0x7f09001e;
    }
    public static final class drawable {
        public static final int child=0x7f020000;
        public static final int female=0x7f020001;
        public static final int group_message_bg=0x7f020002;
        public static final int ic_action_call=0x7f020003;
        public static final int ic_action_new=0x7f020004;
        public static final int ic_action_picture=0x7f020005;
        public static final int ic_action_refresh=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int item_info=0x7f020008;
        public static final int item_list_bg=0x7f020009;
        public static final int logo_guarderia=0x7f02000a;
        public static final int logoeigrsa=0x7f02000b;
        public static final int logolavall=0x7f02000c;
        public static final int logopequenosmaestros=0x7f02000d;
        public static final int male=0x7f02000e;
        public static final int not_found=0x7f02000f;
        public static final int private_message_bg=0x7f020010;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int marginSeparator=0x7f050002;
        public static final int marginSeparator20=0x7f050003;
        public static final int navigation_drawer_width=0x7f050004;
        public static final int paddingSeparator=0x7f050005;
        public static final int title_regular_padding=0x7f050006;
    }
    public static final class color {
        public static final int azul=0x7f040000;
        public static final int background_list=0x7f040001;
        public static final int lila=0x7f040002;
        public static final int naranja=0x7f040003;
        public static final int padre=0x7f040004;
        public static final int rojo=0x7f040005;
        public static final int verde=0x7f040006;
        public static final int white=0x7f040007;
    }
    public static final class attr {
    }
}
